/*
 * Supplies the REST service for DeviceFirmwareBuildMapping beans by handing the bean class and
 * four request classes to BaseRestService; the class adds no methods of its own, so all its
 * behaviour is inherited.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.device.DeviceFirmwareBuildMapping;
import ws.galrarex.api.rest.request.CreateDeviceFirmwareBuildMapping;
import ws.galrarex.api.rest.request.DeleteDeviceFirmwareBuildMapping;
import ws.galrarex.api.rest.request.GetDeviceFirmwareBuildMappings;
import ws.galrarex.api.rest.request.ModifyDeviceFirmwareBuildMapping;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;

/**
 * Implementation of the {@link DeviceFirmwareBuildMappingService} interface.
 */
final class DeviceFirmwareBuildMappingServiceImpl
	extends BaseRestService<DeviceFirmwareBuildMapping>
	implements DeviceFirmwareBuildMappingService {
	
	/**
	 * Construct the implementation of the {@link DeviceFirmwareBuildMappingService} interface.
	 */
	DeviceFirmwareBuildMappingServiceImpl() {
		// Every request slot is filled here, unlike the services in this package that pass null
		// for operations they do not offer.
		super(DeviceFirmwareBuildMapping.class,
			  GetDeviceFirmwareBuildMappings.class,
			  CreateDeviceFirmwareBuildMapping.class,
			  ModifyDeviceFirmwareBuildMapping.class,
			  DeleteDeviceFirmwareBuildMapping.class);
	}
}
