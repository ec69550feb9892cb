/*
 * Registers required courses with the shared REST base using fetch, create and delete request
 * types; the modify slot is null because no modify request type is given for this bean.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.organization.RequiredCourse;
import ws.galrarex.api.rest.request.CreateRequiredCourse;
import ws.galrarex.api.rest.request.DeleteRequiredCourse;
import ws.galrarex.api.rest.request.GetRequiredCourses;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;

final class RequiredCourseServiceImpl extends BaseRestService<RequiredCourse> implements RequiredCourseService {
    RequiredCourseServiceImpl() {
        super(RequiredCourse.class, GetRequiredCourses.class, CreateRequiredCourse.class, null, DeleteRequiredCourse.class);
    }
}
