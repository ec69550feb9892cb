/*
 * Retriever contract for organization permission screen beans; adds nothing beyond BeansRetriever.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.gui.OrganizationPermissionScreenBean;
import ws.galrarex.gui.frmwrk.service.BeansRetriever;

public interface OrganizationPermissionScreenBeanService
    extends
    BeansRetriever<OrganizationPermissionScreenBean>
{

}
