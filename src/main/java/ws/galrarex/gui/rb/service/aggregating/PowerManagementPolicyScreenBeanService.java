/*
 * Retriever contract for power management policy screen beans; adds nothing beyond BeansRetriever.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.gui.PowerManagementPolicyScreenBean;
import ws.galrarex.gui.frmwrk.service.BeansRetriever;

public interface PowerManagementPolicyScreenBeanService
    extends
    BeansRetriever<PowerManagementPolicyScreenBean>
{

}
