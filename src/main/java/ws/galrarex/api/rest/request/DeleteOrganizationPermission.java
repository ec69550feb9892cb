/*
 * Declares a delete request for an OrganizationPermission record, open to ORGANIZATION_ADMIN_SUPER
 * administrators or to users holding OWNER, and marked NoResponse.
 */
package ws.galrarex.api.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.dao.user.OrganizationPermission;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.authorization.AuthorizeUsersByUserId;
import ws.galrarex.api.rest.frmwrk.request.DeleteBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.NoResponse;
import ws.galrarex.util.bean.db.References;

@AuthorizeAdministrators(AdministratorPermissionType.ORGANIZATION_ADMIN_SUPER)
@AuthorizeUsersByUserId(
	requirePermission = OrganizationPermissionType.OWNER,
	propertyChainToUserId = {"id", "userId"}
)
@NoResponse
public interface DeleteOrganizationPermission extends DeleteBeanRestRequest
{
	@Override
	@References(OrganizationPermission.class)
	public UUID getId();
}
