/*
 * Request contract for modifying an organization group through the group modify parameters,
 * answered with the group response.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.organization.shared.OrganizationGroupModifyParams;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.authorization.AuthorizeUsersByOrganizationId;
import ws.galrarex.api.rest.frmwrk.request.ModifyBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetOrganizationGroupResponse;

/**
 * The widest required level, GROUP_OR_DIV_OR_ORG, is declared for the OWNER permission, and the id
 * itself is taken as the group. Administrators need the standard organization-admin permission.
 */
@AuthorizeAdministrators(AdministratorPermissionType.ORGANIZATION_ADMIN_STANDARD)
@AuthorizeUsersByOrganizationId(requirePermission = OrganizationPermissionType.OWNER, requireOrganizationLevel = AuthorizeUsersByOrganizationId.RequireOrganizationLevel.GROUP_OR_DIV_OR_ORG, specifiedOrganizationLevelViaPropertyChain = AuthorizeUsersByOrganizationId.SpecifiedOrganizationLevel.GROUP, propertyChainToOrganizationEntityId = "id")
@ResponseType(GetOrganizationGroupResponse.class)
public interface ModifyOrganizationGroup extends ModifyBeanRestRequest, OrganizationGroupModifyParams<ModifyOrganizationGroup> {}
