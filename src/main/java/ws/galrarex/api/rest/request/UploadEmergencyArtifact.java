/*
 * Declares the upload of an emergency artifact with its creation parameters, capped at 1024
 * kilobytes and answered with the stored artifact.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.emergency.shared.EmergencyArtifactCreateParams;
import ws.galrarex.api.rest.authorization.AuthorizeDevices;
import ws.galrarex.api.rest.frmwrk.request.MaximumKB;
import ws.galrarex.api.rest.frmwrk.request.UploadRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetEmergencyArtifactResponse;

/**
 * The device rule walks emergencyId then deviceId, so it names the device tied to that emergency.
 */
@AuthorizeDevices(propertyChainToDeviceId = {"emergencyId", "deviceId"})
@MaximumKB(1024)
@ResponseType(GetEmergencyArtifactResponse.class)
public interface UploadEmergencyArtifact extends UploadRestRequest,
        EmergencyArtifactCreateParams<UploadEmergencyArtifact> {

}
