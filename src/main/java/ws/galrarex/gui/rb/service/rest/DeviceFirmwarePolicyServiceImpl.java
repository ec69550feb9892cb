/*
 * Supplies the REST service for DeviceFirmwarePolicy beans; the constructor alone configures
 * BaseRestService with the bean class and its Get, Create, Modify and Delete request classes.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.organization.DeviceFirmwarePolicy;
import ws.galrarex.api.rest.request.CreateDeviceFirmwarePolicy;
import ws.galrarex.api.rest.request.DeleteDeviceFirmwarePolicy;
import ws.galrarex.api.rest.request.GetDeviceFirmwarePolicies;
import ws.galrarex.api.rest.request.ModifyDeviceFirmwarePolicy;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;

/**
 * Implementation of the {@link DeviceFirmwarePolicyService} interface.
 */
final class DeviceFirmwarePolicyServiceImpl
	extends BaseRestService<DeviceFirmwarePolicy>
	implements DeviceFirmwarePolicyService {
	
	/**
	 * Construct the implementation of the {@link DeviceFirmwarePolicyService} interface.
	 */
	DeviceFirmwarePolicyServiceImpl() {
		// The parameters are positional, so keep the order used across this package: bean class,
		// then Get, Create, Modify and Delete.
		super(DeviceFirmwarePolicy.class,
			  GetDeviceFirmwarePolicies.class,
			  CreateDeviceFirmwarePolicy.class,
			  ModifyDeviceFirmwarePolicy.class,
			  DeleteDeviceFirmwarePolicy.class);
	}
}
