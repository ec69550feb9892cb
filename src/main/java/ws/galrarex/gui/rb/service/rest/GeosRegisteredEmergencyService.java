package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.emergency.GeosRegisteredEmergency;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

/**
 * Interface for handling {@link GeosRegisteredEmergency} REST API requests.
 */
public interface GeosRegisteredEmergencyService extends BeansRestRetriever<GeosRegisteredEmergency> {
}
