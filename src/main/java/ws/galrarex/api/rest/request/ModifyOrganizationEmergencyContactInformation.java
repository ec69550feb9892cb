/*
 * Request contract for replacing an organization's emergency contact information, using the
 * operate-on-bean request with the shared observable contact parameters and answering with the
 * organization response.
 */
package ws.galrarex.api.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.authorization.AuthorizeUsersByOrganizationId;
import ws.galrarex.api.rest.frmwrk.request.OperateOnBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.request.shared.EmergencyContactInformationParamsObservable;
import ws.galrarex.api.rest.response.GetOrganizationResponse;
import ws.galrarex.util.bean.db.References;

/**
 * Authorization matches ModifyOrganization: standard organization admins, or users with OWNER at
 * organization level, where the one-step chain makes the id itself the organization.
 */
@AuthorizeAdministrators(AdministratorPermissionType.ORGANIZATION_ADMIN_STANDARD)
@AuthorizeUsersByOrganizationId(requirePermission = OrganizationPermissionType.OWNER, requireOrganizationLevel = AuthorizeUsersByOrganizationId.RequireOrganizationLevel.ORGANIZATION, specifiedOrganizationLevelViaPropertyChain = AuthorizeUsersByOrganizationId.SpecifiedOrganizationLevel.ORGANIZATION, propertyChainToOrganizationEntityId = "id")
@ResponseType(GetOrganizationResponse.class)
public interface ModifyOrganizationEmergencyContactInformation extends OperateOnBeanRestRequest, EmergencyContactInformationParamsObservable<ModifyOrganizationEmergencyContactInformation> {

  /**
   * Declares the id as an Organization reference. It is both the start and the end of the one-step
   * authorization chain.
   */
  @Override
  @References(Organization.class)
  UUID getId();

}
