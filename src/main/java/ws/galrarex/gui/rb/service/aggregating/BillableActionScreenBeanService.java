/*
 * Declares a BeansRetriever for BillableActionScreenBean that adds no methods of its own.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.gui.BillableActionScreenBean;
import ws.galrarex.gui.frmwrk.service.BeansRetriever;

public interface BillableActionScreenBeanService extends BeansRetriever<BillableActionScreenBean> {
    // No further methods
}
