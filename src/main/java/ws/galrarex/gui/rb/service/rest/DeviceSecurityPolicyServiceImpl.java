/*
 * Supplies the REST service for DeviceSecurityPolicy beans; only the constructor is defined, so
 * listing and every other operation come from BaseRestService.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.organization.DeviceSecurityPolicy;
import ws.galrarex.api.rest.request.CreateDeviceSecurityPolicy;
import ws.galrarex.api.rest.request.DeleteDeviceSecurityPolicy;
import ws.galrarex.api.rest.request.GetDeviceSecurityPolicies;
import ws.galrarex.api.rest.request.ModifyDeviceSecurityPolicy;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;

/**
 * Implementation of the {@link DeviceSecurityPolicyService} interface.
 */
final class DeviceSecurityPolicyServiceImpl
	extends BaseRestService<DeviceSecurityPolicy>
	implements DeviceSecurityPolicyService {
	
	/**
	 * Construct the implementation of the {@link DeviceSecurityPolicyService} interface.
	 */
	DeviceSecurityPolicyServiceImpl() {
		// The request classes follow the positional order bean class, Get, Create, Modify, Delete
		// that the other services here use.
		super(DeviceSecurityPolicy.class,
			  GetDeviceSecurityPolicies.class,
			  CreateDeviceSecurityPolicy.class,
			  ModifyDeviceSecurityPolicy.class,
			  DeleteDeviceSecurityPolicy.class);
	}
	
}
