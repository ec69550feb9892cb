/*
 * Declares the request that creates a device from the inherited device creation parameters and
 * returns it as GetDeviceResponse. It is open only to administrators with the MANUFACTURING
 * permission.
 */
package ws.galrarex.api.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.device.shared.DeviceCreateParams;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.frmwrk.request.CreateBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetDeviceResponse;
import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.Optional;
import ws.galrarex.util.bean.lang.Secret;

@AuthorizeAdministrators({AdministratorPermissionType.MANUFACTURING})
@ResponseType(GetDeviceResponse.class)
public interface ManufactureDevice extends CreateBeanRestRequest, DeviceCreateParams<ManufactureDevice> {

    // The id is optional for this create request.
    @Override
    @Optional
    public UUID getId();

    // The password hash is overridden to be optional and secret, with a cap of 45 characters.
    @Override
    @Secret
    @Optional
    @MaxStringLength(45)
    public String getPasswordHash();
}
