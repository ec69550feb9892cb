/*
 * Describes the reply carrying one GeosRegisteredEmergency, with its result getter typed to that
 * bean.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.emergency.GeosRegisteredEmergency;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;

public interface GetGeosRegisteredEmergencyResponse  extends GetBeanRestResponse<GeosRegisteredEmergency> {
    GeosRegisteredEmergency getResult();
}
