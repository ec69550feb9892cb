/*
 * Request contract for modifying a power management policy through its modify parameters, replying
 * with the policy response.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.organization.shared.PowerManagementPolicyModifyParams;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.frmwrk.request.ModifyBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetPowerManagementPolicyResponse;

/**
 * Only administrators with POLICY are declared. No organization-user rule is given, unlike the
 * emergency response policy request.
 */
@AuthorizeAdministrators(AdministratorPermissionType.POLICY)
@ResponseType(GetPowerManagementPolicyResponse.class)
public interface ModifyPowerManagementPolicy extends ModifyBeanRestRequest, PowerManagementPolicyModifyParams<ModifyPowerManagementPolicy> {}
