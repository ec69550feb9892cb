/*
 * Create request for a default required course, with fields from
 * DefaultRequiredCourseCreateParams, answered with GetDefaultRequiredCourseResponse.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.organization.shared.DefaultRequiredCourseCreateParams;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.frmwrk.request.CreateBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetDefaultRequiredCourseResponse;

/**
 * Declares the same TRAINING permission as CreateCourse.
 */
@AuthorizeAdministrators( AdministratorPermissionType.TRAINING )
@ResponseType( GetDefaultRequiredCourseResponse.class )
public interface CreateDefaultRequiredCourse extends CreateBeanRestRequest, DefaultRequiredCourseCreateParams<CreateDefaultRequiredCourse> {

}
