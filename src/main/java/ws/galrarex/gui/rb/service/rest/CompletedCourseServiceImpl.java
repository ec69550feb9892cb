/*
 * Service for CompletedCourse beans that can retrieve and create them; with no modify or delete
 * request type, modify and delete throw UnsupportedOperationException.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.organization.CompletedCourse;
import ws.galrarex.api.rest.request.CreateCompletedCourse;
import ws.galrarex.api.rest.request.GetCompletedCourses;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;

final class CompletedCourseServiceImpl extends BaseRestService<CompletedCourse> implements CompletedCourseService {
    CompletedCourseServiceImpl() {
        super(CompletedCourse.class, GetCompletedCourses.class, CreateCompletedCourse.class, null, null);
    }
}
