/*
 * Supplies the REST service for DeviceModel beans, with all behaviour inherited from
 * BaseRestService.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.device.DeviceModel;
import ws.galrarex.api.rest.request.CreateDeviceModel;
import ws.galrarex.api.rest.request.DeleteDeviceModel;
import ws.galrarex.api.rest.request.GetDeviceModels;
import ws.galrarex.api.rest.request.ModifyDeviceModel;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;

/**
 * Implementation of the {@link DeviceModelService} interface.
 */
final class DeviceModelServiceImpl
	extends BaseRestService<DeviceModel>
	implements DeviceModelService {
	
	/**
	 * Construct the implementation of the {@link DeviceModelService} interface.
	 */
	DeviceModelServiceImpl() {
		// All four request slots are filled, in the order Get, Create, Modify, Delete.
		super(DeviceModel.class,
			  GetDeviceModels.class,
			  CreateDeviceModel.class,
			  ModifyDeviceModel.class,
			  DeleteDeviceModel.class);
	}
}
