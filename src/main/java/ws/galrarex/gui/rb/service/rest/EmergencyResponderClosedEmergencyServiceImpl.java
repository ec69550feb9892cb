/*
 * Supplies the REST service for EmergencyResponderClosedEmergency beans, configured only by the
 * constructor's arguments to BaseRestService.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.emergency.EmergencyResponderClosedEmergency;
import ws.galrarex.api.rest.request.CloseEmergencyByEmergencyResponder;
import ws.galrarex.api.rest.request.GetEmergencyResponderClosedEmergencies;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;

/**
 * Implementation of the {@link EmergencyResponderClosedEmergencyService} interface.
 */
final class EmergencyResponderClosedEmergencyServiceImpl
	extends BaseRestService<EmergencyResponderClosedEmergency>
	implements EmergencyResponderClosedEmergencyService {
	
	/**
	 * Construct the implementation of the {@link EmergencyResponderClosedEmergencyService} interface.
	 */
	EmergencyResponderClosedEmergencyServiceImpl() {
		// CloseEmergencyByEmergencyResponder fills the slot other services use for a Create
		// request; the modify and delete slots are null.
		super(EmergencyResponderClosedEmergency.class,
			  GetEmergencyResponderClosedEmergencies.class,
			  CloseEmergencyByEmergencyResponder.class,
			  null,
			  null);
	}
}
