package ws.galrarex.api.dao.device;

import java.util.UUID;

import ws.galrarex.api.dao.device.shared.GpsPositionCreateParams;
import ws.galrarex.api.dao.emergency.Emergency;
import ws.galrarex.api.dao.shared.DateRegisteredObservable;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.util.bean.db.CascadeDelete;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.NonUniqueIndexes;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.DefaultBooleanValue;
import ws.galrarex.util.bean.lang.Optional;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;

/**
 * Database model of a GPS position that a device reported.
 */
@NonUniqueIndexes({ @Index(GpsPosition.DEVICE_ID), @Index(GpsPosition.USER_ID), @Index(GpsPosition.EMERGENCY_ID),
        @Index("dateCreated") })
@DefaultSortSpecification({ @SortBy("dateCreated") })
public interface GpsPosition extends DatabaseBean, DateRegisteredObservable<GpsPosition>,
                                     GpsPositionCreateParams<GpsPosition> {

    String DEVICE_ID = "deviceId";
    String USER_ID = "userId";
    String EMERGENCY_ID = "emergencyId";
    String LATEST_FOR_DEVICE = "latestForDevice";
    String LATEST_FOR_USER = "latestForUser";

    /**
     * The device that reported the position.
     */
    @CascadeDelete
    @References(Device.class)
    UUID getDeviceId();

    GpsPosition setDeviceId(UUID deviceId);

    /**
     * The user the device was assigned to when it reported the position, if any.
     */
    @Optional
    @CascadeDelete(CascadeDelete.WhenReferenceIsDeleted.SET_NULL)
    @References(User.class)
    UUID getUserId();

    GpsPosition setUserId(UUID userId);

    /**
     * The emergency the device was in when it reported the position, if any.
     */
    @Optional
    @CascadeDelete(CascadeDelete.WhenReferenceIsDeleted.SET_NULL)
    @References(Emergency.class)
    UUID getEmergencyId();

    GpsPosition setEmergencyId(UUID emergencyId);

    /**
     * @return true if this is the latest position the device reported.
     */
    @DefaultBooleanValue(false)
    boolean isLatestForDevice();

    GpsPosition setLatestForDevice(boolean latestForDevice);

    /**
     * @return true if this is the latest position reported for the user.
     */
    @DefaultBooleanValue(false)
    boolean isLatestForUser();

    GpsPosition setLatestForUser(boolean latestForUser);

}
