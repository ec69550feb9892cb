/*
 * Request contract for changing a user's primary photo, carrying only the primary-photo parameters
 * through the modify-bean request.
 */
package ws.galrarex.api.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.dao.user.shared.UserPrimaryPhotoObservable;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.authorization.AuthorizeSelfUser;
import ws.galrarex.api.rest.authorization.AuthorizeUsersByUserId;
import ws.galrarex.api.rest.frmwrk.request.ModifyBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetUserResponse;
import ws.galrarex.util.bean.db.References;

/**
 * As with contact information, users may change their own photo. Managing users need USERS_PHOTOS
 * rather than USERS_MANAGE, and standard organization admins are also declared.
 */
@AuthorizeSelfUser(propertyChainToUserId = "id")
@AuthorizeAdministrators(AdministratorPermissionType.ORGANIZATION_ADMIN_STANDARD)
@AuthorizeUsersByUserId(requirePermission = OrganizationPermissionType.USERS_PHOTOS, propertyChainToUserId = "id")
@ResponseType(GetUserResponse.class)
public interface ModifyUserPrimaryPhoto extends ModifyBeanRestRequest, UserPrimaryPhotoObservable<ModifyUserPrimaryPhoto> {

  /**
   * References the User whose photo is set and who is matched by both user-id rules.
   */
  @Override
  @References(User.class)
  UUID getId();

}
