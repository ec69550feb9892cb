/*
 * Request contract for replacing an organization group's emergency contact information, pairing
 * operate-on-bean with the shared observable contact parameters and replying with the group
 * response.
 */
package ws.galrarex.api.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.organization.OrganizationGroup;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.authorization.AuthorizeUsersByOrganizationId;
import ws.galrarex.api.rest.frmwrk.request.OperateOnBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.request.shared.EmergencyContactInformationParamsObservable;
import ws.galrarex.api.rest.response.GetOrganizationGroupResponse;
import ws.galrarex.util.bean.db.References;

/**
 * Declarations are identical to ModifyOrganizationGroup: standard organization admins, or OWNER at
 * the GROUP_OR_DIV_OR_ORG level with the id as the group. So the same callers are declared for
 * both the group edit and its contact information.
 */
@AuthorizeAdministrators(AdministratorPermissionType.ORGANIZATION_ADMIN_STANDARD)
@AuthorizeUsersByOrganizationId(requirePermission = OrganizationPermissionType.OWNER, requireOrganizationLevel = AuthorizeUsersByOrganizationId.RequireOrganizationLevel.GROUP_OR_DIV_OR_ORG, specifiedOrganizationLevelViaPropertyChain = AuthorizeUsersByOrganizationId.SpecifiedOrganizationLevel.GROUP, propertyChainToOrganizationEntityId = "id")
@ResponseType(GetOrganizationGroupResponse.class)
public interface ModifyOrganizationGroupEmergencyContactInformation extends OperateOnBeanRestRequest, EmergencyContactInformationParamsObservable<ModifyOrganizationGroupEmergencyContactInformation> {

  /**
   * Marks the id as an OrganizationGroup reference: the group both changed and checked by the rule
   * above.
   */
  @Override
  @References(OrganizationGroup.class)
  UUID getId();

}
