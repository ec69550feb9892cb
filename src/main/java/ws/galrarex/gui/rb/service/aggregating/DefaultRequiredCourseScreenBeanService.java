/*
 * Declares a BeansRetriever for DefaultRequiredCourseScreenBean, with no further methods.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.gui.DefaultRequiredCourseScreenBean;
import ws.galrarex.gui.frmwrk.service.BeansRetriever;

public interface DefaultRequiredCourseScreenBeanService extends BeansRetriever<DefaultRequiredCourseScreenBean> {
    // No further methods
}
