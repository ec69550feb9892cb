package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.emergency.EmergencyNote;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

/**
 * Interface for handling {@link EmergencyNote} REST API requests.
 */
public interface EmergencyNoteService extends BeansRestRetriever<EmergencyNote> {
	
}
