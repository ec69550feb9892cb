/*
 * Declares the request for creating a device model by joining the generic create-request contract
 * with the device model creation parameters, with the parameters interface parameterized by this
 * request type.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.device.shared.DeviceModelCreateParams;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.frmwrk.request.CreateBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetDeviceModelResponse;

/**
 * The only authorization annotation names administrators holding DEVICE_FIRMWARE, with no rule for
 * organization users, and GetDeviceModelResponse is declared as the response type.
 */
@AuthorizeAdministrators( AdministratorPermissionType.DEVICE_FIRMWARE )
@ResponseType( GetDeviceModelResponse.class )
public interface CreateDeviceModel extends
	CreateBeanRestRequest,
	DeviceModelCreateParams< CreateDeviceModel > {}
