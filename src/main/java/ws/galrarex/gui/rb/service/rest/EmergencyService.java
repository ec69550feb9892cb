package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.emergency.Emergency;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

/**
 * Interface for handling {@link Emergency} REST API requests.
 */
public interface EmergencyService extends BeansRestRetriever<Emergency> {
	
}
