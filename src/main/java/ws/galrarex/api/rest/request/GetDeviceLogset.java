/*
 * Extends GetBeanRestRequest without adding properties; @AuthorizeAdministrators names the
 * DEVICE_LOGSET permission, and the response is GetDeviceLogsetResponse.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.frmwrk.request.GetBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetDeviceLogsetResponse;

@AuthorizeAdministrators( AdministratorPermissionType.DEVICE_LOGSET )
@ResponseType( GetDeviceLogsetResponse.class )
public interface GetDeviceLogset extends GetBeanRestRequest
{
}
