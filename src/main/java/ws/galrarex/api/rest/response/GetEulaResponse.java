/*
 * Describes the reply carrying one Eula, with its result getter typed to it.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.system.Eula;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;

public interface GetEulaResponse extends GetBeanRestResponse<Eula> {
    Eula getResult();
}
