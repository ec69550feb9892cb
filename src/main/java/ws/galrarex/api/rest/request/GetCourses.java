/*
 * Extends GetBeansRestRequest with a single user UUID property, named by USER_ID and set through a
 * setter that returns GetCourses.
 */
package ws.galrarex.api.rest.request;

import java.util.UUID;

import ws.galrarex.api.rest.authorization.AuthorizeAllUsers;
import ws.galrarex.api.rest.frmwrk.request.GetBeansRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetCoursesResponse;
import ws.galrarex.util.bean.lang.Optional;

@AuthorizeAllUsers
@ResponseType( GetCoursesResponse.class )
public interface GetCourses extends GetBeansRestRequest
{
	String USER_ID= "userId";
	@Optional
	UUID getUserId();
	GetCourses setUserId( UUID userId );
}
