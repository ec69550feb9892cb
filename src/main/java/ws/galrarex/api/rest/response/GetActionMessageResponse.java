/*
 * Single-result response that redeclares getResult from GetBeanRestResponse with ActionMessage as
 * its return type.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.emergency.ActionMessage;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;

public interface GetActionMessageResponse extends GetBeanRestResponse<ActionMessage> {

	public ActionMessage getResult();

}
