/*
 * Describes the reply listing GpsPosition beans; the typed results array is annotated as optional,
 * with a length limit of 100000.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.device.GpsPosition;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

public interface GetGpsPositionsResponse extends GetBeansRestResponse<GpsPosition> {
    @Optional
    @MaxArrayLength(100000)
    GpsPosition[] getResults();
}
