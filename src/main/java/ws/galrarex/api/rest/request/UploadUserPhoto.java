/*
 * Declares the upload of a user photo with its creation parameters, capped at 1024 kilobytes and
 * answered with the stored photo.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.dao.user.shared.UserPhotoCreateParams;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.authorization.AuthorizeSelfUser;
import ws.galrarex.api.rest.authorization.AuthorizeUsersByUserId;
import ws.galrarex.api.rest.frmwrk.request.MaximumKB;
import ws.galrarex.api.rest.frmwrk.request.UploadRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetUserPhotoResponse;

/**
 * Three authorization rules are declared, and all of them read the userId property: one for
 * standard administrators, one for the user themself, and one for users holding the photos
 * permission over that user.
 */
@AuthorizeAdministrators(AdministratorPermissionType.ORGANIZATION_ADMIN_STANDARD)
@AuthorizeSelfUser(propertyChainToUserId = {"userId"})
@AuthorizeUsersByUserId(requirePermission = OrganizationPermissionType.USERS_PHOTOS,
        propertyChainToUserId = {"userId"})
@MaximumKB(1024)
@ResponseType(GetUserPhotoResponse.class)
public interface UploadUserPhoto extends UploadRestRequest,
        UserPhotoCreateParams<UploadUserPhoto> {

}
