/*
 * Retriever contract for device security policy screen beans; adds no methods beyond
 * BeansRetriever.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.gui.DeviceSecurityPolicyScreenBean;
import ws.galrarex.gui.frmwrk.service.BeansRetriever;

public interface DeviceSecurityPolicyScreenBeanService
    extends
    BeansRetriever<DeviceSecurityPolicyScreenBean>
{

}
