/*
 * Retriever contract for notification failure screen beans; adds nothing beyond BeansRetriever.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.gui.NotificationFailureScreenBean;
import ws.galrarex.gui.frmwrk.service.BeansRetriever;

public interface NotificationFailureScreenBeanService
    extends
    BeansRetriever<NotificationFailureScreenBean>
{

}
