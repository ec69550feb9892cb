/*
 * Retriever contract for organization screen beans, adding nothing beyond BeansRetriever.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.gui.OrganizationScreenBean;
import ws.galrarex.gui.frmwrk.service.BeansRetriever;

public interface OrganizationScreenBeanService
    extends
    BeansRetriever<OrganizationScreenBean>
{

}
