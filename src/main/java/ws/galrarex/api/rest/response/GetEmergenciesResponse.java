/*
 * Describes the reply listing Emergency beans; the typed results array is annotated as optional,
 * with a length limit of 100000.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.emergency.Emergency;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

public interface GetEmergenciesResponse extends GetBeansRestResponse<Emergency> {
    @Optional
    @MaxArrayLength(100000)
    Emergency[] getResults();
}
