/*
 * Declares the request for granting an organization permission to a user, combining the
 * create-request contract with the permission creation parameters.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.dao.user.shared.OrganizationPermissionCreateParams;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.authorization.AuthorizeUsersByUserId;
import ws.galrarex.api.rest.frmwrk.request.CreateBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetOrganizationPermissionResponse;

/**
 * The user rule follows a one-step chain, userId, to the user receiving the permission and
 * requires OWNER. Administrators need ORGANIZATION_ADMIN_SUPER, the strongest organization
 * administrator type used in these requests.
 */
@AuthorizeAdministrators( AdministratorPermissionType.ORGANIZATION_ADMIN_SUPER )
@AuthorizeUsersByUserId(
	requirePermission = OrganizationPermissionType.OWNER,
	propertyChainToUserId = "userId" )
@ResponseType( GetOrganizationPermissionResponse.class )
public interface CreateOrganizationPermission extends
	CreateBeanRestRequest,
	OrganizationPermissionCreateParams< CreateOrganizationPermission > {}
