/*
 * Declares a BeansRetriever for DeviceFirmwarePolicyScreenBean, with no further methods.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.gui.DeviceFirmwarePolicyScreenBean;
import ws.galrarex.gui.frmwrk.service.BeansRetriever;

public interface DeviceFirmwarePolicyScreenBeanService extends BeansRetriever<DeviceFirmwarePolicyScreenBean> {
    // No further methods
}
