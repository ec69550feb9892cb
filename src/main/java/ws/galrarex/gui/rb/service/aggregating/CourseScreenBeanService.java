/*
 * Declares a BeansRetriever for CourseScreenBean that adds no methods of its own.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.gui.CourseScreenBean;
import ws.galrarex.gui.frmwrk.service.BeansRetriever;

public interface CourseScreenBeanService extends BeansRetriever<CourseScreenBean> {
    // No further methods
}
