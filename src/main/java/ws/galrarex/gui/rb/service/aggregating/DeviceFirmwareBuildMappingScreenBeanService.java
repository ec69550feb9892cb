/*
 * Declares a BeansRetriever for DeviceFirmwareBuildMappingScreenBean, with no further methods.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.gui.DeviceFirmwareBuildMappingScreenBean;
import ws.galrarex.gui.frmwrk.service.BeansRetriever;

public interface DeviceFirmwareBuildMappingScreenBeanService extends BeansRetriever<DeviceFirmwareBuildMappingScreenBean> {
    // No further methods
}
