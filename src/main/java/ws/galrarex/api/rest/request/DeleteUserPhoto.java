package ws.galrarex.api.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.dao.user.UserPhoto;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.authorization.AuthorizeSelfUser;
import ws.galrarex.api.rest.authorization.AuthorizeUsersByUserId;
import ws.galrarex.api.rest.frmwrk.request.DeleteBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.NoResponse;
import ws.galrarex.util.bean.db.References;

/**
 * Three routes are declared for this request. Both user routes resolve the photo's userId from id.
 */
@AuthorizeAdministrators(AdministratorPermissionType.ORGANIZATION_ADMIN_STANDARD)
/*
 * User specific authorization:
 * A user may delete their own photo
 */
@AuthorizeSelfUser(
	propertyChainToUserId = {"id", "userId"}
)
/*
 * User specific authorization:
 * Other users must have the UsersPhotos permission to delete the photo
 */
@AuthorizeUsersByUserId(
	requirePermission = OrganizationPermissionType.USERS_PHOTOS,
	propertyChainToUserId = {"id", "userId"}
)
@NoResponse
public interface DeleteUserPhoto extends DeleteBeanRestRequest
{
	// Must reference a UserPhoto, whose userId feeds both user checks above.
	@Override
	@References(UserPhoto.class)
	public UUID getId();
}
