/*
 * Request contract for replacing a division's emergency contact information. It builds on the
 * plain operate-on-bean request rather than the modify-bean one, pairs it with the shared
 * observable contact parameters, and replies with the full division response.
 */
package ws.galrarex.api.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.organization.OrganizationDivision;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.authorization.AuthorizeUsersByOrganizationId;
import ws.galrarex.api.rest.frmwrk.request.OperateOnBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.request.shared.EmergencyContactInformationParamsObservable;
import ws.galrarex.api.rest.response.GetOrganizationDivisionResponse;
import ws.galrarex.util.bean.db.References;

/**
 * Same declarations as ModifyOrganizationDivision: standard organization admins, or users holding
 * OWNER at the DIVISION_OR_ORG level, with the id read as the division.
 */
@AuthorizeAdministrators(AdministratorPermissionType.ORGANIZATION_ADMIN_STANDARD)
@AuthorizeUsersByOrganizationId(requirePermission = OrganizationPermissionType.OWNER, requireOrganizationLevel = AuthorizeUsersByOrganizationId.RequireOrganizationLevel.DIVISION_OR_ORG, specifiedOrganizationLevelViaPropertyChain = AuthorizeUsersByOrganizationId.SpecifiedOrganizationLevel.DIVISION, propertyChainToOrganizationEntityId = "id")
@ResponseType(GetOrganizationDivisionResponse.class)
public interface ModifyOrganizationDivisionEmergencyContactInformation extends OperateOnBeanRestRequest, EmergencyContactInformationParamsObservable<ModifyOrganizationDivisionEmergencyContactInformation> {

  /**
   * Marks the id as an OrganizationDivision reference: the division whose contact information
   * changes and whose level the authorization rule checks.
   */
  @Override
  @References(OrganizationDivision.class)
  UUID getId();

}
