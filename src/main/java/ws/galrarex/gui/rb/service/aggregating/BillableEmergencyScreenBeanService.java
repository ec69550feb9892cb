/*
 * Declares a BeansRetriever for BillableEmergencyScreenBean that adds no methods of its own.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.gui.BillableEmergencyScreenBean;
import ws.galrarex.gui.frmwrk.service.BeansRetriever;

public interface BillableEmergencyScreenBeanService extends BeansRetriever<BillableEmergencyScreenBean> {
    // No further methods
}
