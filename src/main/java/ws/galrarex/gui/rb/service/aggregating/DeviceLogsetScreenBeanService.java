/*
 * Declares a BeansRetriever for DeviceLogsetScreenBean that adds no methods of its own.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.gui.DeviceLogsetScreenBean;
import ws.galrarex.gui.frmwrk.service.BeansRetriever;

public interface DeviceLogsetScreenBeanService extends BeansRetriever<DeviceLogsetScreenBean> {
    // No further methods
}
