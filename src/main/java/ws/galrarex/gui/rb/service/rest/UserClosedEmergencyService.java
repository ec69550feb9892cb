/*
 * Service contract for user-closed emergencies: besides retrieval, it adds one call that closes an
 * emergency with a note attached.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.emergency.UserClosedEmergency;
import ws.galrarex.api.gui.UserClosedEmergencyWithNote;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

public interface UserClosedEmergencyService extends BeansRestRetriever<UserClosedEmergency> {
    void createWithNote(UserClosedEmergencyWithNote bean);
}
