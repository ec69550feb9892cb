/*
 * Declares the request by which administrators with the TRAINING permission modify a course
 * through the inherited course modification parameters. The updated course is returned as
 * GetCourseResponse.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.organization.shared.CourseModifyParams;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.frmwrk.request.ModifyBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetCourseResponse;

@AuthorizeAdministrators({AdministratorPermissionType.TRAINING})
@ResponseType(GetCourseResponse.class)
public interface ModifyCourse extends ModifyBeanRestRequest, CourseModifyParams<ModifyCourse> {
}
