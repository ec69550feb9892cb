/*
 * Supplies the REST service for DeviceFirmwareBuild beans, configured only through the
 * constructor's arguments to BaseRestService, from which all behaviour is inherited.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.device.DeviceFirmwareBuild;
import ws.galrarex.api.rest.request.DeleteDeviceFirmwareBuild;
import ws.galrarex.api.rest.request.GetDeviceFirmwareBuilds;
import ws.galrarex.api.rest.request.ModifyDeviceFirmwareBuild;
import ws.galrarex.api.rest.request.UploadDeviceFirmwareBuild;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;

/**
 * Implementation of the {@link DeviceFirmwareBuildService} interface.
 */
final class DeviceFirmwareBuildServiceImpl
	extends BaseRestService<DeviceFirmwareBuild>
	implements DeviceFirmwareBuildService {
	
	/**
	 * Construct the implementation of the {@link DeviceFirmwareBuildService} interface.
	 */
	DeviceFirmwareBuildServiceImpl() {
		// The third slot, which the mapping and policy services fill with a Create request class,
		// takes UploadDeviceFirmwareBuild here.
		super(DeviceFirmwareBuild.class,
			  GetDeviceFirmwareBuilds.class,
			  UploadDeviceFirmwareBuild.class,
			  ModifyDeviceFirmwareBuild.class,
			  DeleteDeviceFirmwareBuild.class);
	}
	
}
