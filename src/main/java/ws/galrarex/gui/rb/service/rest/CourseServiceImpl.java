/*
 * Service for Course beans with all four request types given, so retrieve, create, modify and
 * delete each send a request through the base service.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.organization.Course;
import ws.galrarex.api.rest.request.CreateCourse;
import ws.galrarex.api.rest.request.DeleteCourse;
import ws.galrarex.api.rest.request.GetCourses;
import ws.galrarex.api.rest.request.ModifyCourse;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;

final class CourseServiceImpl extends BaseRestService<Course> implements CourseService {
    CourseServiceImpl() {
        super(Course.class, GetCourses.class, CreateCourse.class, ModifyCourse.class, DeleteCourse.class);
    }
}
