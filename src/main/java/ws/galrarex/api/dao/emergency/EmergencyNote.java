/*
 * Declares the stored note record. The note text and the owning emergency id come from
 * EmergencyNoteCreateParams, and the registration date comes from DateRegisteredObservable. This
 * interface adds an optional author user id.
 */
package ws.galrarex.api.dao.emergency;

import java.util.UUID;

import ws.galrarex.api.dao.emergency.shared.EmergencyNoteCreateParams;
import ws.galrarex.api.dao.shared.DateRegisteredObservable;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.Optional;

/**
 * Contains notes regarding the emergency.
 */
public interface EmergencyNote extends DatabaseBean,
                                       EmergencyNoteCreateParams <EmergencyNote>,
                                       DateRegisteredObservable <EmergencyNote> {

    /** See {@link #getUserId()}. */
    public static final String USER_ID = "userId";



    /**
     * User associated with this emergency note.
     * May be <code>null</code>.
     */
    @Optional
    @References (User.class)
    public UUID getUserId ();
    /**
     * Unlike emergencyId, the user reference carries no CascadeDelete annotation.
     */
    public EmergencyNote setUserId (UUID userId);

}
