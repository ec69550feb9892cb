package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.system.GuiBuild;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

/**
 * Interface for handling {@link GuiBuild} REST API requests.
 */
public interface GuiBuildService extends BeansRestRetriever<GuiBuild> {
	
}
