/*
 * Declares the Device retriever plus register, unregister, unassign and assign, each taking its
 * own request type and returning nothing; DeviceServiceImpl sends each request unchanged through
 * its client.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.rest.request.AssignDevice;
import ws.galrarex.api.rest.request.RegisterDevice;
import ws.galrarex.api.rest.request.UnassignDevice;
import ws.galrarex.api.rest.request.UnregisterDevice;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

/**
 * Interface for handling {@link Device} REST API requests.
 */
public interface DeviceService extends BeansRestRetriever<Device> {
	
	// *** Methods ***
	
	void register(RegisterDevice request);
	
	void unregister(UnregisterDevice request);
	
	void unassign(UnassignDevice request);
	
	void assign(AssignDevice request);
}
