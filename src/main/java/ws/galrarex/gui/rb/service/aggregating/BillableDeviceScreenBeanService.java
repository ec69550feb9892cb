/*
 * Declares a BeansRetriever for BillableDeviceScreenBean that adds no methods of its own.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.gui.BillableDeviceScreenBean;
import ws.galrarex.gui.frmwrk.service.BeansRetriever;

public interface BillableDeviceScreenBeanService extends BeansRetriever<BillableDeviceScreenBean> {
    // No further methods
}
