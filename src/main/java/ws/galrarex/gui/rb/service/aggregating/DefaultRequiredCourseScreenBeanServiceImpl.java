/*
 * Implements DefaultRequiredCourseScreenBeanService by extending BaseAggregateService,
 * parameterized with DefaultRequiredCourse and DefaultRequiredCourseScreenBean.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.dao.organization.DefaultRequiredCourse;
import ws.galrarex.api.gui.DefaultRequiredCourseScreenBean;
import ws.galrarex.gui.rb.service.frmwrk.BaseAggregateService;

final class DefaultRequiredCourseScreenBeanServiceImpl extends BaseAggregateService<DefaultRequiredCourse, DefaultRequiredCourseScreenBean> implements DefaultRequiredCourseScreenBeanService {
    
    /**
     * Package-private, so only code in this package creates it; it passes both class objects to
     * the base constructor.
     */
    DefaultRequiredCourseScreenBeanServiceImpl() {
        super(DefaultRequiredCourse.class, DefaultRequiredCourseScreenBean.class);
    }

}
