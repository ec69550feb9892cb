package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.billing.BillableDevice;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

public interface GetBillableDevicesResponse extends GetBeansRestResponse<BillableDevice> {

	/**
	 * The billable device summary objects returned to the client in the rest
	 * response.
	 * 
	 * @return The billable device summary objects returned to the client in the
	 *         rest response.
	 * 
	 */
	@Optional
	@MaxArrayLength(100000)
	public BillableDevice[] getResults();

}
