/*
 * Declares a member-less single-bean request limited by AuthorizeAdministrators to
 * ORGANIZATION_VIEW, whereas the plural variant is marked for all users; its response is
 * GetGeosRegisteredEmergencyResponse.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.frmwrk.request.GetBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetGeosRegisteredEmergencyResponse;

@AuthorizeAdministrators(AdministratorPermissionType.ORGANIZATION_VIEW)
@ResponseType(GetGeosRegisteredEmergencyResponse.class)
public interface GetGeosRegisteredEmergency extends GetBeanRestRequest {

}
