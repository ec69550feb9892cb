/*
 * Declares the request that lets administrators with the POLICY permission modify a device
 * security policy through the inherited policy modification parameters. The result is returned as
 * GetDeviceSecurityPolicyResponse.
 */
package ws.galrarex.api.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.organization.DeviceSecurityPolicy;
import ws.galrarex.api.dao.organization.shared.DeviceSecurityPolicyModifyParams;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.frmwrk.request.ModifyBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetDeviceSecurityPolicyResponse;
import ws.galrarex.util.bean.db.References;

@AuthorizeAdministrators({AdministratorPermissionType.POLICY})
@ResponseType(GetDeviceSecurityPolicyResponse.class)
public interface ModifyDeviceSecurityPolicy extends ModifyBeanRestRequest,
        DeviceSecurityPolicyModifyParams<ModifyDeviceSecurityPolicy> {
    // The id is declared to reference a DeviceSecurityPolicy.
    @Override
    @References(DeviceSecurityPolicy.class)
    public UUID getId();
}
