/*
 * Describes the reply holding a device's startup settings: a flag string of at most 45 characters
 * and a firmware build id. Each setter returns the response itself, so calls can be chained.
 */
package ws.galrarex.api.rest.response;

import java.util.UUID;

import ws.galrarex.api.dao.device.DeviceFirmwareBuild;
import ws.galrarex.api.rest.frmwrk.response.RestResponse;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.Optional;

public interface GetDeviceStartupConfigResponse extends RestResponse {
    /**
     * Each constant holds the property name of the getter after it, which is the getter name
     * without its get prefix.
     */
    String AUTHORIZATION_ROTATION_REQUIRED = "authorizationRotationRequired";
    @Optional
    @MaxStringLength(45)
    String getAuthorizationRotationRequired();
    GetDeviceStartupConfigResponse setAuthorizationRotationRequired(String flag);

    String FIRMWARE_BUILD_ID = "firmwareBuildId";
    @References(DeviceFirmwareBuild.class)
    UUID getFirmwareBuildId();
    GetDeviceStartupConfigResponse setFirmwareBuildId(UUID id);
}
