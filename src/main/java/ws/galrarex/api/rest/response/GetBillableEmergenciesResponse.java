package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.billing.BillableEmergency;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

public interface GetBillableEmergenciesResponse extends GetBeansRestResponse<BillableEmergency> {

	/**
	 * The billable emergency objects returned to the client in the rest
	 * response.
	 * 
	 * @return The billable emergency objects returned to the client in the rest
	 *         response.
	 * 
	 */
	@Optional
	@MaxArrayLength(100000)
	public BillableEmergency[] getResults();

}
