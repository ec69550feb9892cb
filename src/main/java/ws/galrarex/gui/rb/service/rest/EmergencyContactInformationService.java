package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.system.EmergencyContactInformation;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

/**
 * Interface for handling {@link EmergencyContactInformation} REST API requests.
 */
public interface EmergencyContactInformationService extends BeansRestRetriever<EmergencyContactInformation> {
}
