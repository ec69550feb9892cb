/*
 * Declares a BeansRetriever for ActionMessageScreenBean that adds no methods of its own.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.gui.ActionMessageScreenBean;
import ws.galrarex.gui.frmwrk.service.BeansRetriever;

public interface ActionMessageScreenBeanService extends BeansRetriever<ActionMessageScreenBean> {
    // No further methods
}
