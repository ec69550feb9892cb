/*
 * Declares a geofence delete request for ORGANIZATION_ADMIN_STANDARD administrators, or for users
 * holding GEO_FENCE_MANAGEMENT within the geofence's division or its organization. NoResponse
 * marks it as returning no body.
 */
package ws.galrarex.api.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.organization.GeoFence;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.authorization.AuthorizeUsersByOrganizationId;
import ws.galrarex.api.rest.frmwrk.request.DeleteBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.NoResponse;
import ws.galrarex.util.bean.db.References;

@AuthorizeAdministrators(AdministratorPermissionType.ORGANIZATION_ADMIN_STANDARD)
@AuthorizeUsersByOrganizationId(
	requirePermission = OrganizationPermissionType.GEO_FENCE_MANAGEMENT,
	requireOrganizationLevel = AuthorizeUsersByOrganizationId.RequireOrganizationLevel.DIVISION_OR_ORG,
	specifiedOrganizationLevelViaPropertyChain = AuthorizeUsersByOrganizationId.SpecifiedOrganizationLevel.DIVISION,
	propertyChainToOrganizationEntityId = {"id", "divisionId"}
)
@NoResponse
public interface DeleteGeoFence extends DeleteBeanRestRequest
{
	@Override
	@References(GeoFence.class)
	public UUID getId();
}
