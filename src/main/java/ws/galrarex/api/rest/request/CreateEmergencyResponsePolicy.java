/*
 * Declares the request for creating an emergency response policy. It pairs an administrator rule
 * with an organization-user rule that is resolved from the organizationId the request carries. The
 * creation parameters are parameterized by this request type.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.emergency.shared.EmergencyResponsePolicyCreateParams;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.authorization.AuthorizeUsersByOrganizationId;
import ws.galrarex.api.rest.frmwrk.request.CreateBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetEmergencyResponsePolicyResponse;

/**
 * The administrator annotation lists two permission types, POLICY and ORGANIZATION_ADMIN_POLICY.
 * The user rule requires EMERGENCY_RESPONSE_POLICY at organization level and reads the
 * organization id directly from organizationId, a single-step chain.
 */
@AuthorizeAdministrators({
	// This list is the array form of the annotation value, the same form the single-permission
	// requests use with one element.
	AdministratorPermissionType.POLICY,
	AdministratorPermissionType.ORGANIZATION_ADMIN_POLICY
})
@AuthorizeUsersByOrganizationId(
	requirePermission = OrganizationPermissionType.EMERGENCY_RESPONSE_POLICY,
	requireOrganizationLevel = AuthorizeUsersByOrganizationId.RequireOrganizationLevel.ORGANIZATION,
	specifiedOrganizationLevelViaPropertyChain = AuthorizeUsersByOrganizationId.SpecifiedOrganizationLevel.ORGANIZATION,
	propertyChainToOrganizationEntityId = "organizationId")
@ResponseType( GetEmergencyResponsePolicyResponse.class )
public interface CreateEmergencyResponsePolicy extends
	CreateBeanRestRequest,
	EmergencyResponsePolicyCreateParams< CreateEmergencyResponsePolicy > {}
