package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.organization.GeoFence;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

/**
 * Interface for handling {@link GeoFence} REST API requests.
 */
public interface GeoFenceService extends BeansRestRetriever<GeoFence> {
	
}
