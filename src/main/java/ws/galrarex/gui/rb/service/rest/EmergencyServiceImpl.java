package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.emergency.Emergency;
import ws.galrarex.api.rest.request.DeleteEmergency;
import ws.galrarex.api.rest.request.GetEmergencies;
import ws.galrarex.api.rest.request.RegisterEmergency;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;

/**
 * Implementation of the {@link EmergencyService} interface.
 */
final class EmergencyServiceImpl
	extends BaseRestService<Emergency>
	implements EmergencyService {
	
	/**
	 * Construct the implementation of the {@link EmergencyService} interface.
	 */
	EmergencyServiceImpl() {
		// RegisterEmergency is the create operation. Emergencies can be deleted, but the modify
		// slot is null.
		super(Emergency.class,
			  GetEmergencies.class,
			  RegisterEmergency.class,
			  null,
			  DeleteEmergency.class);
	}
}
