/*
 * Declares a delete request whose id is tagged by References as naming a DeviceLogset. Callers are
 * administrators holding the DEVICE_LOGSET permission type, and NoResponse marks it as returning
 * no body.
 */
package ws.galrarex.api.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.device.DeviceLogset;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.frmwrk.request.DeleteBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.NoResponse;
import ws.galrarex.util.bean.db.References;

@AuthorizeAdministrators(AdministratorPermissionType.DEVICE_LOGSET)
@NoResponse
public interface DeleteDeviceLogset extends DeleteBeanRestRequest
{
	@Override
	@References(DeviceLogset.class)
	public UUID getId();
}
