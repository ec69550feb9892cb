/*
 * Retriever contract for organization division screen beans; adds nothing beyond BeansRetriever.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.gui.OrganizationDivisionScreenBean;
import ws.galrarex.gui.frmwrk.service.BeansRetriever;

public interface OrganizationDivisionScreenBeanService
    extends
    BeansRetriever<OrganizationDivisionScreenBean>
{

}
