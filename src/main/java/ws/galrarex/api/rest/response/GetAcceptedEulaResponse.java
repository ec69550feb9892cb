package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.user.AcceptedEula;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;

/**
 * Response containing a single {@link AcceptedEula} object.
 */
public interface GetAcceptedEulaResponse extends GetBeanRestResponse<AcceptedEula> {

	/**
	 * The AcceptedEula object to return to the client.
	 * 
	 * @return The AcceptedEula object to return to the client.
	 *
	 */
	public AcceptedEula getResult();

}
