package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.organization.shared.DeviceFirmwarePolicyCreateParams;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.frmwrk.request.CreateBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetDeviceFirmwarePolicyResponse;

/**
 *@see DeviceFirmwarePolicyCreateParams
 */
@AuthorizeAdministrators( AdministratorPermissionType.POLICY )
@ResponseType( GetDeviceFirmwarePolicyResponse.class )
public interface CreateDeviceFirmwarePolicy extends
	CreateBeanRestRequest,
	DeviceFirmwarePolicyCreateParams< CreateDeviceFirmwarePolicy > {}
