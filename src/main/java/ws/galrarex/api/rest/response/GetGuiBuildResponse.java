/*
 * Describes the reply carrying one GuiBuild, with its result getter typed to it.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.system.GuiBuild;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;

public interface GetGuiBuildResponse extends GetBeanRestResponse<GuiBuild> {
    GuiBuild getResult();
}
