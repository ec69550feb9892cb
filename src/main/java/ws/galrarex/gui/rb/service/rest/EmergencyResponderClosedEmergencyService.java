package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.emergency.EmergencyResponderClosedEmergency;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

/**
 * Interface for handling {@link EmergencyResponderClosedEmergency} REST API requests.
 */
public interface EmergencyResponderClosedEmergencyService
	extends BeansRestRetriever<EmergencyResponderClosedEmergency> {
}
