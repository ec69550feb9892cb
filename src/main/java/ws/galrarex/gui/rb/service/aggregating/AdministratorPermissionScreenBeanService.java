/*
 * Declares a BeansRetriever for AdministratorPermissionScreenBean, with no further methods.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.gui.AdministratorPermissionScreenBean;
import ws.galrarex.gui.frmwrk.service.BeansRetriever;

public interface AdministratorPermissionScreenBeanService extends BeansRetriever<AdministratorPermissionScreenBean> {
    // No further methods
}
