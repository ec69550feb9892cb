/*
 * Supplies the REST service for EmergencyResponsePolicy beans, configuring BaseRestService with
 * the bean class and its four request classes and adding nothing else.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.emergency.EmergencyResponsePolicy;
import ws.galrarex.api.rest.request.CreateEmergencyResponsePolicy;
import ws.galrarex.api.rest.request.DeleteEmergencyResponsePolicy;
import ws.galrarex.api.rest.request.GetEmergencyResponsePolicies;
import ws.galrarex.api.rest.request.ModifyEmergencyResponsePolicy;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;

/**
 * Implementation of the {@link EmergencyResponsePolicyService} interface.
 */
final class EmergencyResponsePolicyServiceImpl
	extends BaseRestService<EmergencyResponsePolicy>
	implements EmergencyResponsePolicyService {
	
	/**
	 * Construct the implementation of the {@link EmergencyResponsePolicyService} interface.
	 */
	EmergencyResponsePolicyServiceImpl() {
		// All four request slots are filled, in the same Get, Create, Modify, Delete order as the
		// other policy services.
		super(EmergencyResponsePolicy.class,
			  GetEmergencyResponsePolicies.class,
			  CreateEmergencyResponsePolicy.class,
			  ModifyEmergencyResponsePolicy.class,
			  DeleteEmergencyResponsePolicy.class);
	}
}
