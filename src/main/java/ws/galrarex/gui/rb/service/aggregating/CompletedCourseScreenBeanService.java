/*
 * Declares a BeansRetriever for CompletedCourseScreenBean that adds no methods of its own.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.gui.CompletedCourseScreenBean;
import ws.galrarex.gui.frmwrk.service.BeansRetriever;

public interface CompletedCourseScreenBeanService extends BeansRetriever<CompletedCourseScreenBean> {
    // No further methods
}
