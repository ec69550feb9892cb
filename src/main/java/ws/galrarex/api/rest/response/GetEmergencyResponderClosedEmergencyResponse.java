/*
 * Describes the reply carrying one EmergencyResponderClosedEmergency bean, with its result getter
 * typed to that bean.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.emergency.EmergencyResponderClosedEmergency;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;

public interface GetEmergencyResponderClosedEmergencyResponse extends GetBeanRestResponse<EmergencyResponderClosedEmergency> {
    EmergencyResponderClosedEmergency getResult();
}
