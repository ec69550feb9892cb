/*
 * Provides the REST service for Device beans, configuring BaseRestService in the constructor and
 * adding four operations. Each of register, unregister, unassign and assign passes its request
 * straight to the inherited client's support executor and returns nothing, so the request's type
 * is the only difference among them.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.rest.request.AssignDevice;
import ws.galrarex.api.rest.request.DeleteDevice;
import ws.galrarex.api.rest.request.GetDevices;
import ws.galrarex.api.rest.request.ManufactureDevice;
import ws.galrarex.api.rest.request.ModifyDevice;
import ws.galrarex.api.rest.request.RegisterDevice;
import ws.galrarex.api.rest.request.UnassignDevice;
import ws.galrarex.api.rest.request.UnregisterDevice;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;

/**
 * Implementation of the {@link DeviceService} interface.
 */
final class DeviceServiceImpl
	extends BaseRestService<Device>
	implements DeviceService
{
	/**
	 * Construct the implementation of the {@link DeviceService} interface.
	 */
	DeviceServiceImpl() {
		// ManufactureDevice fills the slot that most other services here give a Create request
		// class.
		super(Device.class,
			  GetDevices.class,
			  ManufactureDevice.class,
			  ModifyDevice.class,
			  DeleteDevice.class);
	}
	
	@Override
	public void register(RegisterDevice request) {
		// Whatever execute returns, if anything, is discarded.
		m_client.getSupport().execute(request);
	}
	
	@Override
	public void unregister(UnregisterDevice request) {
		m_client.getSupport().execute(request);
	}
	
	@Override
	public void unassign(UnassignDevice request) {
		m_client.getSupport().execute(request);
	}
	
	@Override
	public void assign(AssignDevice request) {
		m_client.getSupport().execute(request);
	}
}
