package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.user.AcceptedEula;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

/**
 * Response containing a list of {@link AcceptedEula} objects.
 */
public interface GetAcceptedEulasResponse extends GetBeansRestResponse<AcceptedEula> {

	/**
	 * The list of AcceptedEula objects to return to the client.
	 * 
	 * @return The list of AcceptedEula objects to return to the client.
	 *
	 */
	@MaxArrayLength(100000)
	@Optional
	public AcceptedEula[] getResults();

}
