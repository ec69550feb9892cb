package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.gui.UserScreenBean;
import ws.galrarex.gui.frmwrk.service.BeansRetriever;

/**
 * Interface for retrieving User-related Screen Beans.
 *
 */
public interface UserScreenBeanService extends BeansRetriever<UserScreenBean> {
}
