package ws.galrarex.gui.rb.service.frmwrk;

import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.sdk.rb.client.GalraRexClient;

/**
 * A retriever that is initialized with the service manager and the GalraRex client.
 */
public interface GalraRexBeansRetriever {
    /**
     * Both arguments are required by BaseGuiService, which rejects null for either.
     */
    void setInitParams(BeansServiceManager serviceManager, GalraRexClient client);
}
