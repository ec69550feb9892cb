package ws.galrarex.gui.rb.service.rest;

import java.util.UUID;

import ws.galrarex.api.dao.system.Eula;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

/**
 * Interface for handling {@link Eula} REST API requests.
 */
public interface EulaService extends BeansRestRetriever<Eula> {
	
	// *** Public Methods ***
	
	void upload(Eula eula, byte[] data);
	
	/**
	 * Fetches the stored content of one EULA by its id.
	 */
	byte[] download(UUID eulaId);
}
