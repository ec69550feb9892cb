/*
 * Extends GetBeansRestRequest without adding properties; @AuthorizeAdministrators names
 * ORGANIZATION_VIEW, and the response is GetDefaultRequiredCoursesResponse.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.frmwrk.request.GetBeansRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetDefaultRequiredCoursesResponse;

@AuthorizeAdministrators( AdministratorPermissionType.ORGANIZATION_VIEW ) @ResponseType( GetDefaultRequiredCoursesResponse.class )
public interface GetDefaultRequiredCourses extends GetBeansRestRequest
{
}
