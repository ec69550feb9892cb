/*
 * Declares a request on the user named by the inherited id that can optionally name a device by
 * its own id, answered with the device details.
 */
package ws.galrarex.api.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.authorization.AuthorizeUsersByUserId;
import ws.galrarex.api.rest.frmwrk.request.OperateOnBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetDeviceResponse;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.Optional;

/**
 * The user authorization chain is just id, so id here names a user and not a device, while the
 * device travels separately in deviceId.
 */
@AuthorizeAdministrators(AdministratorPermissionType.ORGANIZATION_ADMIN_STANDARD)
@AuthorizeUsersByUserId(requirePermission = OrganizationPermissionType.DEVICE_UNASSIGNMENT,
        propertyChainToUserId = {"id"})
@ResponseType(GetDeviceResponse.class)
public interface UnassignDevice extends OperateOnBeanRestRequest {

    // Property name that matches the device getter below.
    String DEVICE_ID = "deviceId";

    // The device id is optional, so a request may omit it, and when present it references a
    // Device.
    @Optional
    @References(Device.class)
    UUID getDeviceId();

    UnassignDevice setDeviceId(UUID deviceId);

}
