/*
 * Describes the reply carrying one Emergency, with its result getter typed to that bean.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.emergency.Emergency;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;

public interface GetEmergencyResponse extends GetBeanRestResponse<Emergency> {
    Emergency getResult();
}
