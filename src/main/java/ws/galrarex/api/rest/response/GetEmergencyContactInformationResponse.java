/*
 * Describes the reply carrying one EmergencyContactInformation bean, with its result getter typed
 * to that bean.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.system.EmergencyContactInformation;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;

public interface GetEmergencyContactInformationResponse extends GetBeanRestResponse<EmergencyContactInformation> {
    EmergencyContactInformation getResult();
}
