/*
 * Implements CourseScreenBeanService by extending BaseAggregateService, parameterized with Course
 * and CourseScreenBean.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.dao.organization.Course;
import ws.galrarex.api.gui.CourseScreenBean;
import ws.galrarex.gui.rb.service.frmwrk.BaseAggregateService;

final class CourseScreenBeanServiceImpl extends BaseAggregateService<Course, CourseScreenBean> implements CourseScreenBeanService {
    
    /**
     * Package-private, and hands both class objects to the base constructor.
     */
    CourseScreenBeanServiceImpl() {
        super(Course.class, CourseScreenBean.class);
    }

}
