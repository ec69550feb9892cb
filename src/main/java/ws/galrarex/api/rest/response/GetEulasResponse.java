/*
 * Describes the reply listing Eula beans; the typed results array is annotated as optional, with a
 * length limit of 100000.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.system.Eula;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

public interface GetEulasResponse extends GetBeansRestResponse<Eula> {
    @Optional
    @MaxArrayLength(100000)
    Eula[] getResults();
}
