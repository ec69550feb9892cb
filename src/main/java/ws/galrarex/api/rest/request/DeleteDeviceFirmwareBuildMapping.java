/*
 * Declares a delete request whose id is tagged by References as pointing at a
 * DeviceFirmwareBuildMapping. Only administrators under the DEVICE_FIRMWARE permission type are
 * named as callers, and NoResponse marks the request as returning no body.
 */
package ws.galrarex.api.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.device.DeviceFirmwareBuildMapping;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.frmwrk.request.DeleteBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.NoResponse;
import ws.galrarex.util.bean.db.References;

@AuthorizeAdministrators(AdministratorPermissionType.DEVICE_FIRMWARE)
@NoResponse
public interface DeleteDeviceFirmwareBuildMapping extends DeleteBeanRestRequest
{
	@Override
	@References(DeviceFirmwareBuildMapping.class)
	public UUID getId();
}
