/*
 * Request contract for updating an organization's SMTP settings through the shared observable SMTP
 * parameters. Unlike the other organization edits here, it declares no response type.
 */
package ws.galrarex.api.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.authorization.AuthorizeUsersByOrganizationId;
import ws.galrarex.api.rest.frmwrk.request.OperateOnBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.NoResponse;
import ws.galrarex.api.rest.request.shared.SmtpSettingsParamsObservable;
import ws.galrarex.util.bean.db.References;

@AuthorizeAdministrators(AdministratorPermissionType.ORGANIZATION_ADMIN_STANDARD)
@AuthorizeUsersByOrganizationId(requirePermission = OrganizationPermissionType.OWNER, requireOrganizationLevel = AuthorizeUsersByOrganizationId.RequireOrganizationLevel.ORGANIZATION, specifiedOrganizationLevelViaPropertyChain = AuthorizeUsersByOrganizationId.SpecifiedOrganizationLevel.ORGANIZATION, propertyChainToOrganizationEntityId = "id")
@NoResponse
public interface ModifyOrganizationSmtpSettings extends OperateOnBeanRestRequest, SmtpSettingsParamsObservable<ModifyOrganizationSmtpSettings> {

  /**
   * Ties the id to the Organization whose SMTP settings change.
   */
  @Override
  @References(Organization.class)
  UUID getId();

}
