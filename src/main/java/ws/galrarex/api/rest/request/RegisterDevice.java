/*
 * Request contract for registering a device. It combines the device register parameters with a
 * commit flag and replies with the device response.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.device.shared.DeviceRegisterParams;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.authorization.AuthorizeUsersByOrganizationId;
import ws.galrarex.api.rest.frmwrk.request.OperateOnBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetDeviceResponse;
import ws.galrarex.util.bean.lang.DefaultBooleanValue;

/**
 * Users need DEVICE_REGISTRATION at the GROUP_OR_DIV_OR_ORG level, while the one-step chain reads
 * the id as an organization. Administrators need standard organization-admin or
 * device-registration permission.
 */
@AuthorizeAdministrators({ AdministratorPermissionType.ORGANIZATION_ADMIN_STANDARD, AdministratorPermissionType.DEVICE_REGISTRATION })
@AuthorizeUsersByOrganizationId(requirePermission = OrganizationPermissionType.DEVICE_REGISTRATION, requireOrganizationLevel = AuthorizeUsersByOrganizationId.RequireOrganizationLevel.GROUP_OR_DIV_OR_ORG, specifiedOrganizationLevelViaPropertyChain = AuthorizeUsersByOrganizationId.SpecifiedOrganizationLevel.ORGANIZATION, propertyChainToOrganizationEntityId = "id")
@ResponseType(GetDeviceResponse.class)
public interface RegisterDevice extends OperateOnBeanRestRequest, DeviceRegisterParams<RegisterDevice> {

  // Property name for the commit flag, matching the isCommit and setCommit pair below.
  String COMMIT = "commit";

  // @DefaultBooleanValue declares true as the flag's default when it is not set.
  @DefaultBooleanValue(value = true)
  boolean isCommit();
  // Setter returns this request so calls can chain, like the self-typed parameter interfaces.
  RegisterDevice setCommit(boolean commit);
  
}
