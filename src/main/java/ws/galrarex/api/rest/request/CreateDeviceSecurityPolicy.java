/*
 * Declares the request for creating a device security policy by combining the generic
 * create-request contract with the security policy creation parameters, parameterized by this
 * request type.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.organization.shared.DeviceSecurityPolicyCreateParams;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.frmwrk.request.CreateBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetDeviceSecurityPolicyResponse;

/**
 * Only an administrator rule with the POLICY permission is attached, the same permission the power
 * management policy request uses.
 */
@AuthorizeAdministrators( AdministratorPermissionType.POLICY )
@ResponseType( GetDeviceSecurityPolicyResponse.class )
public interface CreateDeviceSecurityPolicy extends
	CreateBeanRestRequest,
	DeviceSecurityPolicyCreateParams< CreateDeviceSecurityPolicy > {}
