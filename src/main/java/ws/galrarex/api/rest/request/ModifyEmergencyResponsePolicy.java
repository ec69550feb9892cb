/*
 * Request contract for changing an existing emergency response policy. It combines the generic
 * modify-request shape with the policy's modifiable parameters, typed to itself so their fluent
 * setters return this request type, and names the response type that describes the reply.
 */
package ws.galrarex.api.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.emergency.EmergencyResponsePolicy;
import ws.galrarex.api.dao.emergency.shared.EmergencyResponsePolicyModifyParams;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.authorization.AuthorizeUsersByOrganizationId;
import ws.galrarex.api.rest.frmwrk.request.ModifyBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetEmergencyResponsePolicyResponse;
import ws.galrarex.util.bean.db.References;

/**
 * Two authorization rules are declared. Administrators qualify with either listed permission.
 * Organization users qualify with the emergency response policy permission at organization level,
 * where the organization is reached through the chain id, then organizationId, so from the
 * referenced policy to its organization.
 */
@AuthorizeAdministrators({ AdministratorPermissionType.POLICY, AdministratorPermissionType.ORGANIZATION_ADMIN_POLICY })
@AuthorizeUsersByOrganizationId(requirePermission = OrganizationPermissionType.EMERGENCY_RESPONSE_POLICY, requireOrganizationLevel = AuthorizeUsersByOrganizationId.RequireOrganizationLevel.ORGANIZATION, specifiedOrganizationLevelViaPropertyChain = AuthorizeUsersByOrganizationId.SpecifiedOrganizationLevel.ORGANIZATION, propertyChainToOrganizationEntityId = { "id", "organizationId" })
@ResponseType(GetEmergencyResponsePolicyResponse.class)
public interface ModifyEmergencyResponsePolicy extends ModifyBeanRestRequest, EmergencyResponsePolicyModifyParams<ModifyEmergencyResponsePolicy> {

  // Redeclared only to attach @References, which marks the id as an EmergencyResponsePolicy; the
  // authorization chain above starts from this value.
  @Override
  @References(EmergencyResponsePolicy.class)
  UUID getId();

}
