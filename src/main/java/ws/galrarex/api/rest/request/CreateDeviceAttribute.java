/*
 * Create request for a device attribute, with fields from DeviceAttributeCreateParams, answered
 * with GetDeviceAttributeResponse.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.device.shared.DeviceAttributeCreateParams;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.frmwrk.request.CreateBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetDeviceAttributeResponse;

/**
 * Lists three administrator permissions, MANUFACTURING, COMMIT_MANUFACTURING and DEVICE_ATTRIBUTE,
 * in one array.
 */
@AuthorizeAdministrators( { AdministratorPermissionType.MANUFACTURING, AdministratorPermissionType.COMMIT_MANUFACTURING, AdministratorPermissionType.DEVICE_ATTRIBUTE } )
@ResponseType( GetDeviceAttributeResponse.class )
public interface CreateDeviceAttribute extends CreateBeanRestRequest, DeviceAttributeCreateParams<CreateDeviceAttribute> {

}
