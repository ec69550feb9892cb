package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.billing.BillableAction;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

public interface GetBillableActionsResponse extends GetBeansRestResponse<BillableAction> {

	/**
	 * The billable action objects returned to the client in the rest response.
	 * 
	 * @return The billable action objects returned to the client in the rest
	 *         response.
	 * 
	 */
	@Optional
	@MaxArrayLength(100000)
	public BillableAction[] getResults();

}
