package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.system.EmergencyContactInformation;
import ws.galrarex.api.rest.request.GetEmergencyContactInformations;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;

/**
 * Implementation of the {@link EmergencyContactInformationService} interface.
 */
final class EmergencyContactInformationServiceImpl
	extends BaseRestService<EmergencyContactInformation>
	implements EmergencyContactInformationService {
	
	/**
	 * Construct the implementation of the {@link EmergencyContactInformationService} interface.
	 */
	EmergencyContactInformationServiceImpl() {
		// Contact information is only fetched, so the create, modify and delete slots are all
		// null.
		super(EmergencyContactInformation.class,
			  GetEmergencyContactInformations.class,
			  null,
			  null,
			  null);
	}
}
