package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.device.DeviceFirmwareBuild;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

/**
 * Interface for handling {@link DeviceFirmwareBuild} REST API requests.
 */
public interface DeviceFirmwareBuildService extends BeansRestRetriever<DeviceFirmwareBuild> {
	
}
