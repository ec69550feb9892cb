/*
 * Create request for a device firmware build mapping, with fields from
 * DeviceFirmwareBuildMappingCreateParams, answered with GetDeviceFirmwareBuildMappingResponse.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.device.shared.DeviceFirmwareBuildMappingCreateParams;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.frmwrk.request.CreateBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetDeviceFirmwareBuildMappingResponse;

/**
 * DEVICE_FIRMWARE is the only administrator permission declared here.
 */
@AuthorizeAdministrators( AdministratorPermissionType.DEVICE_FIRMWARE )
@ResponseType( GetDeviceFirmwareBuildMappingResponse.class )
public interface CreateDeviceFirmwareBuildMapping extends CreateBeanRestRequest, DeviceFirmwareBuildMappingCreateParams<CreateDeviceFirmwareBuildMapping> {

}
