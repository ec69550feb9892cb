package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.billing.BillableFeature;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;

/**
 * Response containing a single {@link BillableFeature} object.
 */
public interface GetBillableFeatureResponse extends GetBeanRestResponse<BillableFeature> {

	/**
	 * The BillableFeature object to return to the client.
	 * 
	 * @return The BillableFeature object to return to the client.
	 *
	 */
	public BillableFeature getResult();

}
