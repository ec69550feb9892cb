package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.emergency.EmergencyResponsePolicy;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

/**
 * Interface for handling {@link EmergencyResponsePolicy} REST API requests.
 */
public interface EmergencyResponsePolicyService extends BeansRestRetriever<EmergencyResponsePolicy> {
}
