package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.device.DeviceModel;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

/**
 * Interface for handling {@link DeviceModel} REST API requests.
 */
public interface DeviceModelService extends BeansRestRetriever<DeviceModel> {
	
}
