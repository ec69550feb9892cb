/*
 * Supplies required-course screen beans purely through its base class's reflective aggregation,
 * adding no custom populators and no post-processing.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.dao.organization.RequiredCourse;
import ws.galrarex.api.gui.RequiredCourseScreenBean;
import ws.galrarex.gui.rb.service.frmwrk.BaseAggregateService;

/**
 * Implementation of {@link RequiredCourseScreenBeanService}.
 *
 */
final class RequiredCourseScreenBeanServiceImpl
        extends BaseAggregateService<RequiredCourse, RequiredCourseScreenBean>
        implements RequiredCourseScreenBeanService {

    /**
     * Package-private, so instances are created only from within this package.
     */
    RequiredCourseScreenBeanServiceImpl() {
        super(RequiredCourse.class, RequiredCourseScreenBean.class);
    }
}
