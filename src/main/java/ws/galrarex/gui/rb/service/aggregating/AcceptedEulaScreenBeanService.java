/*
 * Declares a BeansRetriever for AcceptedEulaScreenBean that adds no methods of its own.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.gui.AcceptedEulaScreenBean;
import ws.galrarex.gui.frmwrk.service.BeansRetriever;

public interface AcceptedEulaScreenBeanService extends BeansRetriever<AcceptedEulaScreenBean> {
    // No further methods
}
