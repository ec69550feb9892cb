package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.gui.RequiredCourseScreenBean;
import ws.galrarex.gui.frmwrk.service.BeansRetriever;

/**
 * Interface for retrieving RequiredCourseScreenBeans.
 *
 */
public interface RequiredCourseScreenBeanService extends BeansRetriever<RequiredCourseScreenBean> {
}
