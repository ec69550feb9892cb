package ws.galrarex.api.dao.emergency;

import java.util.UUID;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.dao.emergency.shared.EmergencyCreateParams;
import ws.galrarex.api.dao.shared.DateClosedObservable;
import ws.galrarex.api.dao.shared.DateRegisteredObservable;
import ws.galrarex.api.dao.shared.PasswordHashObservable;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.util.bean.db.CascadeDelete;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.NonUniqueIndexes;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.Optional;

/**
 * Records a single emergency.
 */
@NonUniqueIndexes ({
                           // Each date gets its own non-unique index, so lookups or range queries
                           // on any one of them stay indexed.
                           @Index ("dateCreated"),
                           @Index ("dateRegistered"),
                           @Index ("dateClosed")
                   })
public interface Emergency extends DatabaseBean,
                                   PasswordHashObservable <Emergency>,
                                   DateRegisteredObservable <Emergency>,
                                   DateClosedObservable <Emergency>,
                                   EmergencyCreateParams <Emergency> {

    /** See {@link #getUserId()}. */
    public static final String USER_ID = "userId";

    /** See {@link #getDeviceId()}. */
    public static final String DEVICE_ID = "deviceId";

    /** See {@link #getDateRetentionNoticeSent()}. */
    public static final String DATE_RETENTION_NOTICE_SENT = "dateRetentionNoticeSent";



    /**
     * Emergency is managed by the specified user.
     */
    @CascadeDelete
    @References (User.class)
    public UUID getUserId ();
    // With @CascadeDelete, deleting the referenced user also deletes this emergency and whatever
    // cascades from it, such as artifacts and notes.
    public Emergency setUserId (UUID userId);

    /**
     * Emergency was managed by the specified device.
     */
    @CascadeDelete
    @References (Device.class)
    public UUID getDeviceId ();
    // Deleting the device likewise deletes the emergency, even though the device no longer manages
    // it.
    public Emergency setDeviceId (UUID deviceId);

    /**
     * Records the date and time when a retention notice was sent.
     * May be <code>null</code>.
     */
    @Optional
    public Long getDateRetentionNoticeSent ();
    // A Long rather than long, so null stays distinct from zero.
    public Emergency setDateRetentionNoticeSent (Long dateRetentionNoticeSent);

}
