/*
 * Implements CompletedCourseScreenBeanService by extending BaseAggregateService, parameterized
 * with CompletedCourse and CompletedCourseScreenBean.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.dao.organization.CompletedCourse;
import ws.galrarex.api.gui.CompletedCourseScreenBean;
import ws.galrarex.gui.rb.service.frmwrk.BaseAggregateService;

final class CompletedCourseScreenBeanServiceImpl extends BaseAggregateService<CompletedCourse, CompletedCourseScreenBean> implements CompletedCourseScreenBeanService {
    
    /**
     * Package-private, and passes both class objects on to the base constructor.
     */
    CompletedCourseScreenBeanServiceImpl() {
        super(CompletedCourse.class, CompletedCourseScreenBean.class);
    }

}
