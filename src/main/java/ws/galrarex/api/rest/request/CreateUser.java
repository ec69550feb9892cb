/*
 * Declares the request for creating a user. It combines the user creation parameters and the
 * invite parameters with an extra organizationId property. Both the user authorization rule and
 * the property itself use that organizationId.
 */
package ws.galrarex.api.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.dao.user.shared.UserCreateParams;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.authorization.AuthorizeUsersByOrganizationId;
import ws.galrarex.api.rest.frmwrk.request.CreateBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.request.shared.CreateUserInviteParams;
import ws.galrarex.api.rest.response.GetUserResponse;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.Optional;

/**
 * Administrators need OWNER or ORGANIZATION_ADMIN_STANDARD, listed together. The user rule
 * requires USERS_MANAGE and accepts GROUP_OR_DIV_OR_ORG, the widest required level in these
 * requests, while the id read through the chain is declared ORGANIZATION level.
 */
@AuthorizeAdministrators({
	// OWNER here is AdministratorPermissionType.OWNER, which is distinct from the
	// OrganizationPermissionType.OWNER used by the organization-user rules in other requests.
	AdministratorPermissionType.OWNER,
	AdministratorPermissionType.ORGANIZATION_ADMIN_STANDARD
})
@AuthorizeUsersByOrganizationId(
	requirePermission = OrganizationPermissionType.USERS_MANAGE,
	requireOrganizationLevel = AuthorizeUsersByOrganizationId.RequireOrganizationLevel.GROUP_OR_DIV_OR_ORG,
	specifiedOrganizationLevelViaPropertyChain = AuthorizeUsersByOrganizationId.SpecifiedOrganizationLevel.ORGANIZATION,
	propertyChainToOrganizationEntityId = CreateUser.ORGANIZATION_ID )
@ResponseType( GetUserResponse.class )
public interface CreateUser extends
	CreateBeanRestRequest,
	UserCreateParams< CreateUser >,
	CreateUserInviteParams< CreateUser > {
	
	// The annotation above takes its chain from this constant. Renaming getOrganizationId without
	// updating the constant would make the chain point at a property that no longer exists.
	final static String
		ORGANIZATION_ID = "organizationId";
	
	// This getter is marked @Optional, and @References ties the value to Organization ids. It is
	// the property that the ORGANIZATION_ID chain reads.
	@Optional
	@References( Organization.class )
	public UUID getOrganizationId();
	// The setter returns CreateUser, so calls can be chained with the parameter setters typed by
	// CreateUser.
	public CreateUser setOrganizationId( UUID organizationId );
}
