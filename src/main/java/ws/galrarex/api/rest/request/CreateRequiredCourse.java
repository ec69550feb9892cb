/*
 * Declares the request for creating a required course for an organization. Users are authorized
 * against the organizationId carried in the request.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.organization.shared.RequiredCourseCreateParams;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.authorization.AuthorizeUsersByOrganizationId;
import ws.galrarex.api.rest.frmwrk.request.CreateBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetRequiredCourseResponse;

/**
 * The user rule matches the division request: OWNER at ORGANIZATION level, reached through
 * organizationId. Administrators need ORGANIZATION_ADMIN_STANDARD.
 */
@AuthorizeAdministrators( AdministratorPermissionType.ORGANIZATION_ADMIN_STANDARD )
@AuthorizeUsersByOrganizationId(
	requirePermission = OrganizationPermissionType.OWNER,
	requireOrganizationLevel = AuthorizeUsersByOrganizationId.RequireOrganizationLevel.ORGANIZATION,
	specifiedOrganizationLevelViaPropertyChain = AuthorizeUsersByOrganizationId.SpecifiedOrganizationLevel.ORGANIZATION,
	propertyChainToOrganizationEntityId = "organizationId" )
@ResponseType( GetRequiredCourseResponse.class )
public interface CreateRequiredCourse extends
	CreateBeanRestRequest,
	RequiredCourseCreateParams< CreateRequiredCourse > {
}
