/*
 * Holds one GPS fix as a mutable bean. It stores latitude and longitude as doubles and altitude,
 * heading, uncertainties, satellite count and speed as shorts, plus device, user and emergency
 * UUIDs and several status flags. Synchronized getters and chaining setters store values without
 * range checks. The two latest flags and the stale flag are only stored here: setting
 * latestForDevice on one position does not clear it on another, so callers keep that rule across
 * objects. Both dates default to the construction time.
 */
package ws.galrarex.api.impl.dao.device;

import java.util.UUID;

import ws.galrarex.api.dao.device.GpsPosition;
import ws.galrarex.api.dao.device.shared.GpsFixMode;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class GpsPositionImpl
    extends BaseIdentifiable
    implements GpsPosition {

    // Constructors
    /**
     * Constructor
     */
    public GpsPositionImpl() {

        // Passes the GpsPosition interface literal to the base class constructor.
        super(GpsPosition.class);

    }

    // GpsPosition implementation
    @Override
    public synchronized short getAltitudeInMeters() {

        // A short, so only -32768 to 32767 can be stored; a caller that casts 40000 to short
        // stores -25536.
        return m_altitudeInMeters;

    }

    @Override
    public synchronized GpsPosition setAltitudeInMeters(
        final short value) {

        m_altitudeInMeters = value;

        return this;

    }

    @Override
    public synchronized long getDateCreated() {

        // Defaults to the construction time; set independently of getDateRegistered.
        return m_dateCreated;

    }

    @Override
    public synchronized GpsPosition setDateCreated(
        final long value) {

        m_dateCreated = value;

        return this;

    }

    @Override
    public synchronized long getDateRegistered() {

        return m_dateRegistered;

    }

    @Override
    public synchronized GpsPosition setDateRegistered(
        final long value) {

        m_dateRegistered = value;

        return this;

    }

    @Override
    public synchronized UUID getDeviceId() {

        return m_deviceId;

    }

    @Override
    public synchronized GpsPosition setDeviceId(
        final UUID value) {

        m_deviceId = value;

        return this;

    }

    @Override
    public synchronized UUID getEmergencyId() {

        // Null until set; this class gives no meaning to a null emergency.
        return m_emergencyId;

    }

    @Override
    public synchronized GpsPosition setEmergencyId(
        final UUID value) {

        m_emergencyId = value;

        return this;

    }

    @Override
    public synchronized GpsFixMode getGpsFix() {

        // Enum reference, null until set.
        return m_gpsFix;

    }

    @Override
    public synchronized GpsPosition setGpsFix(
        final GpsFixMode value) {

        m_gpsFix = value;

        return this;

    }

    @Override
    public synchronized short getHeading() {

        // Stored as a short with no wrap or bounds applied, so values such as -10 or 400 are kept
        // as given.
        return m_heading;

    }

    @Override
    public synchronized GpsPosition setHeading(
        final short value) {

        m_heading = value;

        return this;

    }

    @Override
    public synchronized short getHorizontalUncertaintyInMeters() {

        return m_horizontalUncertaintyInMeters;

    }

    @Override
    public synchronized GpsPosition setHorizontalUncertaintyInMeters(
        final short value) {

        m_horizontalUncertaintyInMeters = value;

        return this;

    }

    @Override
    public synchronized boolean isLatestForDevice() {

        // Plain flag with no cross-object bookkeeping; whoever marks a new latest position must
        // clear the old one.
        return m_latestForDevice;

    }

    @Override
    public synchronized GpsPosition setLatestForDevice(
        final boolean value) {

        m_latestForDevice = value;

        return this;

    }

    @Override
    public synchronized boolean isLatestForUser() {

        return m_latestForUser;

    }

    @Override
    public synchronized GpsPosition setLatestForUser(
        final boolean value) {

        m_latestForUser = value;

        return this;

    }

    @Override
    public synchronized double getLatitude() {

        // Double with no range check, so values outside -90 to 90 are stored as given.
        return m_latitude;

    }

    @Override
    public synchronized GpsPosition setLatitude(
        final double value) {

        m_latitude = value;

        return this;

    }

    @Override
    public synchronized double getLongitude() {

        // Double with no range check, as with latitude; 0.0 is also the starting value, so an
        // unset position reads as 0,0.
        return m_longitude;

    }

    @Override
    public synchronized GpsPosition setLongitude(
        final double value) {

        m_longitude = value;

        return this;

    }

    @Override
    public synchronized short getNumSatellites() {

        // Short count starting at 0; negative values are accepted as given.
        return m_numSatellites;

    }

    @Override
    public synchronized GpsPosition setNumSatellites(
        final short value) {

        m_numSatellites = value;

        return this;

    }

    @Override
    public synchronized short getSpeedInKmph() {

        // Speed is held in a short; values above 32767 cannot be represented.
        return m_speedInKmph;

    }

    @Override
    public synchronized GpsPosition setSpeedInKmph(
        final short value) {

        m_speedInKmph = value;

        return this;

    }

    @Override
    public synchronized boolean isStale() {

        // Starts false and changes only through setStale.
        return m_stale;

    }

    @Override
    public synchronized GpsPosition setStale(
        final boolean value) {

        m_stale = value;

        return this;

    }

    @Override
    public synchronized UUID getUserId() {

        return m_userId;

    }

    @Override
    public synchronized GpsPosition setUserId(
        final UUID value) {

        m_userId = value;

        return this;

    }

    @Override
    public synchronized short getVerticalUncertaintyInMeters() {

        // Same short storage and range limits as the horizontal uncertainty.
        return m_verticalUncertaintyInMeters;

    }

    @Override
    public synchronized GpsPosition setVerticalUncertaintyInMeters(
        final short value) {

        m_verticalUncertaintyInMeters = value;

        return this;

    }

    // Private resources
    private short m_altitudeInMeters;

    private long m_dateCreated = System.currentTimeMillis();

    /**
     * A separate currentTimeMillis() call from m_dateCreated, so the two may differ by one tick.
     */
    private long m_dateRegistered = System.currentTimeMillis();

    private UUID m_deviceId;

    private UUID m_emergencyId;

    private GpsFixMode m_gpsFix;

    private short m_heading;

    private short m_horizontalUncertaintyInMeters;

    private boolean m_latestForDevice = false;

    private boolean m_latestForUser = false;

    /**
     * Primitive doubles start at 0.0, so there is no way to tell an unset coordinate from a real
     * 0.0.
     */
    private double m_latitude;

    private double m_longitude;

    private short m_numSatellites;

    private short m_speedInKmph;

    private boolean m_stale = false;

    private UUID m_userId;

    private short m_verticalUncertaintyInMeters;

    // API checksum
    public static final int API_CHECKSUM = -2129558198;

}
