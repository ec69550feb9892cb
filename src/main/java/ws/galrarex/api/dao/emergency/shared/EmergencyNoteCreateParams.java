/*
 * Adds the owning emergency id to the note text of EmergencyNoteObservable; EmergencyNote extends
 * this interface.
 */
package ws.galrarex.api.dao.emergency.shared;

import java.util.UUID;

import ws.galrarex.api.dao.emergency.Emergency;
import ws.galrarex.util.bean.db.CascadeDelete;
import ws.galrarex.util.bean.db.References;

public interface EmergencyNoteCreateParams <T> extends EmergencyNoteObservable <T> {

    public static final String EMERGENCY_ID = "emergencyId";


    /**
     * Indicates the emergency associated with this note.
     */
    @CascadeDelete
    @References (Emergency.class)
    public UUID getEmergencyId ();

    /**
     * The emergency reference carries CascadeDelete, while EmergencyNote's user reference does
     * not.
     */
    public T setEmergencyId (UUID emergencyId);

}
