package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.emergency.GeosRegisteredEmergency;
import ws.galrarex.api.rest.request.GetGeosRegisteredEmergencies;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;

/**
 * Implementation of the {@link GeosRegisteredEmergencyService} interface.
 */
final class GeosRegisteredEmergencyServiceImpl
	extends BaseRestService<GeosRegisteredEmergency>
	implements GeosRegisteredEmergencyService {
	
	/**
	 * Construct the implementation of the {@link GeosRegisteredEmergencyService} interface.
	 */
	GeosRegisteredEmergencyServiceImpl() {
		// Registered emergencies are only read here, so the create, modify and delete slots are
		// null.
		super(GeosRegisteredEmergency.class,
			  GetGeosRegisteredEmergencies.class,
			  null,
			  null,
			  null);
	}
}
