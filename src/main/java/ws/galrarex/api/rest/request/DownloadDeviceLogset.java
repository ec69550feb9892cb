/*
 * Declares a binary download request restricted to DEVICE_LOGSET administrators, with no members
 * beyond the inherited download request.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.frmwrk.request.DownloadRestRequest;
import ws.galrarex.api.rest.frmwrk.response.BinaryDataResponse;

@AuthorizeAdministrators(AdministratorPermissionType.DEVICE_LOGSET)
@BinaryDataResponse
public interface DownloadDeviceLogset extends DownloadRestRequest
{
}
