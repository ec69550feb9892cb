/*
 * Describes the reply carrying one EmergencyResponsePolicy, with its result getter typed to that
 * bean.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.emergency.EmergencyResponsePolicy;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;

public interface GetEmergencyResponsePolicyResponse extends GetBeanRestResponse<EmergencyResponsePolicy> {
    EmergencyResponsePolicy getResult();
}
