/*
 * Joins the parameters for creating a user-closed emergency with an emergency note, and each
 * extended interface is parameterized with this type itself.
 */
package ws.galrarex.api.gui;

import ws.galrarex.api.dao.emergency.shared.EmergencyNoteObservable;
import ws.galrarex.api.dao.emergency.shared.UserClosedEmergencyCreateParams;

public interface UserClosedEmergencyWithNote extends UserClosedEmergencyCreateParams<UserClosedEmergencyWithNote>, EmergencyNoteObservable<UserClosedEmergencyWithNote>
{
}
