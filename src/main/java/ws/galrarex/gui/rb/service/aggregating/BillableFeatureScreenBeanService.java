/*
 * Declares a BeansRetriever for BillableFeatureScreenBean that adds no methods of its own.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.gui.BillableFeatureScreenBean;
import ws.galrarex.gui.frmwrk.service.BeansRetriever;

public interface BillableFeatureScreenBeanService extends BeansRetriever<BillableFeatureScreenBean> {
    // No further methods
}
