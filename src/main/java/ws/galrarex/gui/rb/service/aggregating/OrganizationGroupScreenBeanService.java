/*
 * Retriever contract for organization group screen beans; adds nothing beyond BeansRetriever.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.gui.OrganizationGroupScreenBean;
import ws.galrarex.gui.frmwrk.service.BeansRetriever;

public interface OrganizationGroupScreenBeanService
    extends
    BeansRetriever<OrganizationGroupScreenBean>
{

}
