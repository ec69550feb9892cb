package ws.galrarex.gui.rb.service.rest;

import java.util.UUID;

import ws.galrarex.api.dao.device.DeviceLogset;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

/**
 * Interface for handling {@link DeviceLogset} REST API requests.
 */
public interface DeviceLogsetService extends BeansRestRetriever<DeviceLogset> {
	
	// *** Methods ***
	
	byte[] download(UUID logsetId);
}
