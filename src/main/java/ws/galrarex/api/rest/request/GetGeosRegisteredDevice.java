/*
 * Declares a member-less single-bean request limited by AuthorizeAdministrators to the
 * ORGANIZATION_VIEW administrator permission, with GetGeosRegisteredDeviceResponse as its response
 * type.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.frmwrk.request.GetBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetGeosRegisteredDeviceResponse;

@AuthorizeAdministrators(AdministratorPermissionType.ORGANIZATION_VIEW)
@ResponseType(GetGeosRegisteredDeviceResponse.class)
public interface GetGeosRegisteredDevice extends GetBeanRestRequest {

}
