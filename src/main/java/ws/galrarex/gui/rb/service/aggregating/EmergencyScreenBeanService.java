package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.gui.EmergencyScreenBean;
import ws.galrarex.gui.frmwrk.service.BeansRetriever;

/**
 * Retriever for emergency screen beans; artifact counts and statuses are derived in the
 * implementation.
 */
public interface EmergencyScreenBeanService
    extends
    BeansRetriever<EmergencyScreenBean>
{

    // nothing special is needed to serve this bean service
    
}
