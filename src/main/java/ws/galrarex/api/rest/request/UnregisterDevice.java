/*
 * Declares the request that unregisters the device named by the inherited id, answered with the
 * device details.
 */
package ws.galrarex.api.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.frmwrk.request.OperateOnBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetDeviceResponse;
import ws.galrarex.util.bean.db.References;

/**
 * Only the administrator rule is declared here, listing two permission types, and no user or
 * device rule is declared.
 */
@AuthorizeAdministrators({
        AdministratorPermissionType.ORGANIZATION_ADMIN_SUPER,
        AdministratorPermissionType.DEVICE_UNREGISTRATION
})
@ResponseType(GetDeviceResponse.class)
public interface UnregisterDevice extends OperateOnBeanRestRequest {

    // Overridden only to mark the inherited id as a Device reference.
    @Override
    @References(Device.class)
    UUID getId();

}
