/*
 * Describes the reply listing GeoFence beans; the typed results array is annotated as optional,
 * with a length limit of 100000.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.organization.GeoFence;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

public interface GetGeoFencesResponse extends GetBeansRestResponse<GeoFence> {
    @Optional
    @MaxArrayLength(100000)
    GeoFence[] getResults();
}
