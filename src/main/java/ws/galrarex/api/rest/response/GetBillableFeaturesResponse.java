package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.billing.BillableFeature;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

/**
 * Response containing a list of {@link BillableFeature} objects.
 */
public interface GetBillableFeaturesResponse extends GetBeansRestResponse<BillableFeature> {

	/**
	 * The list of billable feature objects returned to the client in the rest
	 * response.
	 * 
	 * @return The list of billable feature objects returned to the client in
	 *         the rest response.
	 * 
	 */
	@Optional
	@MaxArrayLength(100000)
	public BillableFeature[] getResults();

}
