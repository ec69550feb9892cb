/*
 * Describes one device record as ten independent nullable fields: identifiers as UUID, coordinates
 * as boxed Double and the rest as String, with setters that return this for chaining. Every
 * accessor is synchronized on the instance, so single reads and writes are seen across threads,
 * while updates spanning several fields are not atomic. No field is checked against or derived
 * from another; the object only stores what callers put in.
 */
package ws.galrarex.api.impl.sdkthrdprty;

import java.util.UUID;

import ws.galrarex.api.sdkthrdprty.GeosFusionDevice;

/**
 * Default/internal implementation for {@link GeosFusionDevice}
 *
 */
public final class GeosFusionDeviceImpl
    implements GeosFusionDevice
{
    @Override
    public synchronized UUID getDeviceId ()
    {
        return m_deviceId;
    }

    @Override
    public synchronized GeosFusionDevice setDeviceId (UUID value)
    {
        m_deviceId = value;
        return this;
    }

    @Override
    public synchronized String getDeviceStatus ()
    {
        return m_deviceStatus;
    }

    @Override
    public synchronized GeosFusionDevice setDeviceStatus (String value)
    {
        m_deviceStatus = value;
        return this;
    }

    @Override
    public synchronized String getDeviceType ()
    {
        return m_deviceType;
    }

    @Override
    public synchronized GeosFusionDevice setDeviceType (String value)
    {
        m_deviceType = value;
        return this;
    }

    @Override
    public synchronized String getEmergencyState ()
    {
        return m_emergencyState;
    }

    @Override
    public synchronized GeosFusionDevice setEmergencyState (String value)
    {
        m_emergencyState = value;
        return this;
    }

    @Override
    public synchronized String getFriendlyName ()
    {
        return m_friendlyName;
    }

    @Override
    public synchronized GeosFusionDevice setFriendlyName (String value)
    {
        m_friendlyName = value;
        return this;
    }

    /**
     * Returns a boxed Double, so an unset latitude reads as null rather than 0.0. Unboxing the
     * result into a double without a null check throws NullPointerException.
     */
    @Override
    public synchronized Double getLastLatitude ()
    {
        return m_lastLatitude;
    }

    /**
     * Stores the value without a range test, so 91.0 or NaN is kept as given, and null clears the
     * field.
     */
    @Override
    public synchronized GeosFusionDevice setLastLatitude (Double value)
    {
        m_lastLatitude = value;
        return this;
    }

    @Override
    public synchronized Double getLastLongitude ()
    {
        return m_lastLongitude;
    }

    /**
     * The two coordinates are set by separate calls, so a reader between those calls can see the
     * new latitude with the old longitude.
     */
    @Override
    public synchronized GeosFusionDevice setLastLongitude (Double value)
    {
        m_lastLongitude = value;
        return this;
    }

    @Override
    public synchronized String getTenantCode ()
    {
        return m_tenantCode;
    }

    @Override
    public synchronized GeosFusionDevice setTenantCode (String value)
    {
        m_tenantCode = value;
        return this;
    }

    @Override
    public synchronized UUID getUserId ()
    {
        return m_userId;
    }

    @Override
    public synchronized GeosFusionDevice setUserId (UUID value)
    {
        m_userId = value;
        return this;
    }

    @Override
    public synchronized String getUsername ()
    {
        return m_username;
    }

    @Override
    public synchronized GeosFusionDevice setUsername (String value)
    {
        m_username = value;
        return this;
    }

    /**
     * Every field starts null, so a freshly built device returns null from every getter until the
     * matching setter runs.
     */
    private UUID m_deviceId;
    private String m_deviceStatus;
    private String m_deviceType;
    private String m_emergencyState;
    private String m_friendlyName;
    private Double m_lastLatitude;
    private Double m_lastLongitude;
    private String m_tenantCode;
    private UUID m_userId;
    private String m_username;

    public static final int API_CHECKSUM = -1748940108;
}
