/*
 * Declares a BeansRetriever for DeviceScreenBean that adds no methods of its own.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.gui.DeviceScreenBean;
import ws.galrarex.gui.frmwrk.service.BeansRetriever;

public interface DeviceScreenBeanService extends BeansRetriever<DeviceScreenBean> {
    // No further methods
}
