/*
 * Declares an upload any device may send carrying a log set, built from the log set creation
 * parameters. It is capped at 1024 kilobytes and answered with the stored log set.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.device.shared.DeviceLogsetCreateParams;
import ws.galrarex.api.rest.authorization.AuthorizeAllDevices;
import ws.galrarex.api.rest.frmwrk.request.MaximumKB;
import ws.galrarex.api.rest.frmwrk.request.UploadRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetDeviceLogsetResponse;

@AuthorizeAllDevices
@MaximumKB(1024)
@ResponseType(GetDeviceLogsetResponse.class)
public interface UploadDeviceLogset extends UploadRestRequest,
        DeviceLogsetCreateParams<UploadDeviceLogset> {

}
