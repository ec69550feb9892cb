/*
 * Declares the request through which administrators with the DEVICE_FIRMWARE permission modify a
 * firmware build, returning it as GetDeviceFirmwareBuildResponse. Apart from the id, the only
 * field it carries is the inherited description.
 */
package ws.galrarex.api.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.device.DeviceFirmwareBuild;
import ws.galrarex.api.dao.shared.DescriptionObservable;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.frmwrk.request.ModifyBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetDeviceFirmwareBuildResponse;
import ws.galrarex.util.bean.db.References;

@AuthorizeAdministrators({AdministratorPermissionType.DEVICE_FIRMWARE})
@ResponseType(GetDeviceFirmwareBuildResponse.class)
public interface ModifyDeviceFirmwareBuild extends ModifyBeanRestRequest,
        DescriptionObservable<ModifyDeviceFirmwareBuild> {
    // The id is declared to reference a DeviceFirmwareBuild.
    @Override
    @References(DeviceFirmwareBuild.class)
    public UUID getId();
}
