package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.emergency.ActionMessage;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

public interface GetActionMessagesResponse extends GetBeansRestResponse<ActionMessage> {

	/**
	 * The list of action message objects returned by the request.
	 * 
	 * @return The list of action message objects returned by the request. This
	 *         value may be null.
	 *
	 */
	@MaxArrayLength(100000)
	@Optional
	public ActionMessage[] getResults();

}
