/*
 * Service for DefaultRequiredCourse beans that supports retrieve, create and delete; no modify
 * request type is passed, so both modify overloads throw UnsupportedOperationException once
 * initialized.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.organization.DefaultRequiredCourse;
import ws.galrarex.api.rest.request.CreateDefaultRequiredCourse;
import ws.galrarex.api.rest.request.DeleteDefaultRequiredCourse;
import ws.galrarex.api.rest.request.GetDefaultRequiredCourses;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;

final class DefaultRequiredCourseServiceImpl extends BaseRestService<DefaultRequiredCourse> implements DefaultRequiredCourseService {
    DefaultRequiredCourseServiceImpl() {
        super(DefaultRequiredCourse.class, GetDefaultRequiredCourses.class, CreateDefaultRequiredCourse.class, null, DeleteDefaultRequiredCourse.class);
    }
}
