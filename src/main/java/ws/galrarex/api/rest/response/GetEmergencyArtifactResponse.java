/*
 * Describes the reply carrying one EmergencyArtifact, with its result getter typed to that bean.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.emergency.EmergencyArtifact;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;

public interface GetEmergencyArtifactResponse extends GetBeanRestResponse<EmergencyArtifact> {
    EmergencyArtifact getResult();
}
