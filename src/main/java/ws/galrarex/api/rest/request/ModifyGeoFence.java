/*
 * Request contract for modifying a stored geo-fence, merging the generic modify-request shape with
 * the geo-fence's modifiable parameters typed to itself, and replying with the geo-fence response.
 */
package ws.galrarex.api.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.organization.GeoFence;
import ws.galrarex.api.dao.organization.shared.GeoFenceModifyParams;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.authorization.AuthorizeUsersByOrganizationId;
import ws.galrarex.api.rest.frmwrk.request.ModifyBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetGeoFenceResponse;
import ws.galrarex.util.bean.db.References;

/**
 * Administrators need the standard organization-admin permission. Organization users need
 * geo-fence management at the DIVISION_OR_ORG level, with the division found through id, then
 * divisionId, so from the referenced fence to its own division.
 */
@AuthorizeAdministrators(AdministratorPermissionType.ORGANIZATION_ADMIN_STANDARD)
@AuthorizeUsersByOrganizationId(requirePermission = OrganizationPermissionType.GEO_FENCE_MANAGEMENT, requireOrganizationLevel = AuthorizeUsersByOrganizationId.RequireOrganizationLevel.DIVISION_OR_ORG, specifiedOrganizationLevelViaPropertyChain = AuthorizeUsersByOrganizationId.SpecifiedOrganizationLevel.DIVISION, propertyChainToOrganizationEntityId = { "id", "divisionId" })
@ResponseType(GetGeoFenceResponse.class)
public interface ModifyGeoFence extends ModifyBeanRestRequest, GeoFenceModifyParams<ModifyGeoFence> {

  // Overridden only to mark the id as a GeoFence reference, the first step of the property chain
  // above.
  @Override
  @References(GeoFence.class)
  UUID getId();

}
