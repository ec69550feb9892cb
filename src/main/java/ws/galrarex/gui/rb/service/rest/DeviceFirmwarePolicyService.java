package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.organization.DeviceFirmwarePolicy;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

/**
 * Interface for handling {@link DeviceFirmwarePolicy} REST API requests.
 */
public interface DeviceFirmwarePolicyService extends BeansRestRetriever<DeviceFirmwarePolicy> {
	
}
