/*
 * Declares an emergency delete request with two annotated caller routes. Administrators need
 * ORGANIZATION_ADMIN_DELETE_EMERGENCIES; ordinary users are checked by user id against
 * EMERGENCIES_DELETE. NoResponse marks the request as returning no body.
 */
package ws.galrarex.api.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.emergency.Emergency;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.authorization.AuthorizeUsersByUserId;
import ws.galrarex.api.rest.frmwrk.request.DeleteBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.NoResponse;
import ws.galrarex.util.bean.db.References;

@AuthorizeAdministrators(AdministratorPermissionType.ORGANIZATION_ADMIN_DELETE_EMERGENCIES)
@AuthorizeUsersByUserId(
	requirePermission = OrganizationPermissionType.EMERGENCIES_DELETE,
	propertyChainToUserId = {"id", "userId"}
)
@NoResponse
public interface DeleteEmergency extends DeleteBeanRestRequest
{
	@Override
	@References(Emergency.class)
	public UUID getId();
}
