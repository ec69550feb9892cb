package ws.galrarex.gui.rb.service.rest;

import java.util.UUID;

import ws.galrarex.api.dao.emergency.EmergencyArtifact;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

/**
 * Interface for handling {@link EmergencyArtifact} REST API requests.
 */
public interface EmergencyArtifactService extends BeansRestRetriever<EmergencyArtifact> {
	
	// *** Public Methods ***
	
	byte[] download(UUID id);
}
