/*
 * Holds the record of a device registration as a mutable bean. It stores the identifier, platform,
 * service and status as plain strings, plus a registration mode and a user UUID. Synchronized
 * getters and chaining setters store values as given. Only the registration date has a default,
 * the construction time; everything else is null until set.
 */
package ws.galrarex.api.impl.dao.device;

import java.util.UUID;

import ws.galrarex.api.dao.device.GeosRegisteredDevice;
import ws.galrarex.api.dao.device.GeosRegistrationMode;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class GeosRegisteredDeviceImpl
    extends BaseIdentifiable
    implements GeosRegisteredDevice {

    // Constructors
    /**
     * Constructor
     */
    public GeosRegisteredDeviceImpl() {

        // Passes the GeosRegisteredDevice interface literal to the base class constructor.
        super(GeosRegisteredDevice.class);

    }

    // GeosRegisteredDevice implementation
    @Override
    public synchronized long getDateRegistered() {

        return m_dateRegistered;

    }

    @Override
    public synchronized GeosRegisteredDevice setDateRegistered(
        final long value) {

        m_dateRegistered = value;

        return this;

    }

    @Override
    public synchronized String getGeosId() {

        // Free-form string, stored and returned unchanged; no format is enforced here.
        return m_geosId;

    }

    @Override
    public synchronized GeosRegisteredDevice setGeosId(
        final String value) {

        m_geosId = value;

        return this;

    }

    @Override
    public synchronized String getGeosPlatform() {

        return m_geosPlatform;

    }

    @Override
    public synchronized GeosRegisteredDevice setGeosPlatform(
        final String value) {

        m_geosPlatform = value;

        return this;

    }

    @Override
    public synchronized String getGeosService() {

        return m_geosService;

    }

    @Override
    public synchronized GeosRegisteredDevice setGeosService(
        final String value) {

        m_geosService = value;

        return this;

    }

    @Override
    public synchronized String getGeosStatus() {

        // Status is a plain string rather than an enum, so any value, including null or empty, is
        // accepted.
        return m_geosStatus;

    }

    @Override
    public synchronized GeosRegisteredDevice setGeosStatus(
        final String value) {

        m_geosStatus = value;

        return this;

    }

    @Override
    public synchronized GeosRegistrationMode getRegistrationMode() {

        // Enum field that stays null until set; no default mode is chosen.
        return m_registrationMode;

    }

    @Override
    public synchronized GeosRegisteredDevice setRegistrationMode(
        final GeosRegistrationMode value) {

        m_registrationMode = value;

        return this;

    }

    @Override
    public synchronized UUID getUserId() {

        // User UUID held as a plain reference; nothing here checks that it matches any device or
        // user record.
        return m_userId;

    }

    @Override
    public synchronized GeosRegisteredDevice setUserId(
        final UUID value) {

        m_userId = value;

        return this;

    }

    // Private resources
    private long m_dateRegistered = System.currentTimeMillis();

    private String m_geosId;

    private String m_geosPlatform;

    private String m_geosService;

    private String m_geosStatus;

    private GeosRegistrationMode m_registrationMode;

    private UUID m_userId;

    // API checksum
    public static final int API_CHECKSUM = -654022107;

}
