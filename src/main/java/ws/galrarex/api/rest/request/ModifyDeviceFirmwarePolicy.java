/*
 * Declares the request that lets administrators with the POLICY permission modify a device
 * firmware policy through the inherited policy modification parameters. The result is returned as
 * GetDeviceFirmwarePolicyResponse.
 */
package ws.galrarex.api.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.organization.DeviceFirmwarePolicy;
import ws.galrarex.api.dao.organization.shared.DeviceFirmwarePolicyModifyParams;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.frmwrk.request.ModifyBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetDeviceFirmwarePolicyResponse;
import ws.galrarex.util.bean.db.References;

@AuthorizeAdministrators({AdministratorPermissionType.POLICY})
@ResponseType(GetDeviceFirmwarePolicyResponse.class)
public interface ModifyDeviceFirmwarePolicy extends ModifyBeanRestRequest,
        DeviceFirmwarePolicyModifyParams<ModifyDeviceFirmwarePolicy> {
    // The id is declared to reference a DeviceFirmwarePolicy.
    @Override
    @References(DeviceFirmwarePolicy.class)
    public UUID getId();
}
