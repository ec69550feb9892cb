/*
 * Describes the reply carrying one GeoFence, with its result getter typed to it.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.organization.GeoFence;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;

public interface GetGeoFenceResponse extends GetBeanRestResponse<GeoFence> {
    GeoFence getResult();
}
