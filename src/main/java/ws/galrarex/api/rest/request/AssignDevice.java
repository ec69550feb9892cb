/*
 * Request that operates on an existing bean, answered with GetDeviceResponse, and carries a target
 * user id.
 */
package ws.galrarex.api.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.authorization.AuthorizeUsersByUserId;
import ws.galrarex.api.rest.frmwrk.request.OperateOnBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetDeviceResponse;
import ws.galrarex.util.bean.db.References;

/**
 * Two rules are declared: administrators holding ORGANIZATION_ADMIN_STANDARD, and users located
 * through the userId property who need DEVICE_ASSIGNMENT.
 */
@AuthorizeAdministrators( AdministratorPermissionType.ORGANIZATION_ADMIN_STANDARD )
@AuthorizeUsersByUserId( propertyChainToUserId = AssignDevice.USER_ID, requirePermission = OrganizationPermissionType.DEVICE_ASSIGNMENT )
@ResponseType( GetDeviceResponse.class )
public interface AssignDevice extends OperateOnBeanRestRequest  {

  /**
   * Must equal the property name of getUserId, because the annotation above refers to that
   * property through this constant.
   */
  final static String USER_ID = "userId";

  /**
   * Marked as referencing User, so the id is expected to identify a user record.
   */
  @References( User.class )
  UUID getUserId();
  AssignDevice setUserId( UUID userId );

}
