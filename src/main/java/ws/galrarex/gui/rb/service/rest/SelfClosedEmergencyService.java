/*
 * Service contract for self-closed emergency beans, adding nothing beyond inherited retrieval.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.emergency.SelfClosedEmergency;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

public interface SelfClosedEmergencyService extends BeansRestRetriever<SelfClosedEmergency> {
}
