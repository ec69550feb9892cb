/*
 * Declares the request for creating a group under a division. Users are authorized against the
 * divisionId carried in the request and must hold OWNER. Administrators need
 * ORGANIZATION_ADMIN_STANDARD.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.organization.shared.OrganizationGroupCreateParams;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.authorization.AuthorizeUsersByOrganizationId;
import ws.galrarex.api.rest.frmwrk.request.CreateBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetOrganizationGroupResponse;

/**
 * The chain yields a DIVISION-level id from divisionId, while the required level DIVISION_OR_ORG
 * lets the OWNER check match at that division or at the organization above it.
 */
@AuthorizeAdministrators( AdministratorPermissionType.ORGANIZATION_ADMIN_STANDARD )
@AuthorizeUsersByOrganizationId(
	requirePermission = OrganizationPermissionType.OWNER,
	requireOrganizationLevel = AuthorizeUsersByOrganizationId.RequireOrganizationLevel.DIVISION_OR_ORG,
	specifiedOrganizationLevelViaPropertyChain = AuthorizeUsersByOrganizationId.SpecifiedOrganizationLevel.DIVISION,
	propertyChainToOrganizationEntityId = "divisionId" )
@ResponseType( GetOrganizationGroupResponse.class )
public interface CreateOrganizationGroup extends
	CreateBeanRestRequest,
	OrganizationGroupCreateParams< CreateOrganizationGroup > {
}
