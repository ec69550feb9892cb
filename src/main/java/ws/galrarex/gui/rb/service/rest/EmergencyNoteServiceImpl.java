package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.emergency.EmergencyNote;
import ws.galrarex.api.rest.request.CreateEmergencyNote;
import ws.galrarex.api.rest.request.GetEmergencyNotes;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;

/**
 * Implementation of the {@link EmergencyNoteService} interface.
 */
final class EmergencyNoteServiceImpl
	extends BaseRestService<EmergencyNote>
	implements EmergencyNoteService {
	
	/**
	 * Construct the implementation of the {@link EmergencyNoteService} interface.
	 */
	EmergencyNoteServiceImpl() {
		// Notes can be listed and added but not changed or removed, so modify and delete are null.
		super(EmergencyNote.class,
			  GetEmergencyNotes.class,
			  CreateEmergencyNote.class,
			  null,
			  null);
	}
}
