/*
 * Serves self-closed emergencies through the shared REST base. The create slot holds a
 * close-by-device request type rather than a plain create request, and the modify and delete slots
 * are null.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.emergency.SelfClosedEmergency;
import ws.galrarex.api.rest.request.CloseEmergencyByDevice;
import ws.galrarex.api.rest.request.GetSelfClosedEmergencies;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;

final class SelfClosedEmergencyServiceImpl extends BaseRestService<SelfClosedEmergency> implements SelfClosedEmergencyService {
    SelfClosedEmergencyServiceImpl() {
        super(SelfClosedEmergency.class, GetSelfClosedEmergencies.class, CloseEmergencyByDevice.class, null, null);
    }
}
