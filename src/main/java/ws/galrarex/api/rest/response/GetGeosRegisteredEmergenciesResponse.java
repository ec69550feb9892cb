/*
 * Describes the reply listing GeosRegisteredEmergency beans; the typed results array is annotated
 * as optional, with a length limit of 100000 entries.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.emergency.GeosRegisteredEmergency;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

public interface GetGeosRegisteredEmergenciesResponse  extends GetBeansRestResponse<GeosRegisteredEmergency> {
    @Optional
    @MaxArrayLength(100000)
    GeosRegisteredEmergency[] getResults();
}
