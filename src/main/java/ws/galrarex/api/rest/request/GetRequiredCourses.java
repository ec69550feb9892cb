/*
 * Declares a member-less collection request marked with AuthorizeAllUsers, whose response type is
 * GetRequiredCoursesResponse.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.rest.authorization.AuthorizeAllUsers;
import ws.galrarex.api.rest.frmwrk.request.GetBeansRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetRequiredCoursesResponse;

@AuthorizeAllUsers
@ResponseType(GetRequiredCoursesResponse.class)
public interface GetRequiredCourses extends GetBeansRestRequest {

}
