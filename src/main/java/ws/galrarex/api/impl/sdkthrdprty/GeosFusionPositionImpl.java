/*
 * Holds one position fix: latitude and longitude as primitive doubles, altitude, heading and speed
 * as shorts, and accuracy and GPS timestamp as strings, all behind synchronized chaining
 * accessors. Because the numeric fields are primitives, they never return null, and an unset field
 * cannot be told apart from a real zero.
 */
package ws.galrarex.api.impl.sdkthrdprty;

import ws.galrarex.api.sdkthrdprty.GeosFusionPosition;

/**
 * Default/internal implementation for {@link GeosFusionPosition}
 *
 */
public final class GeosFusionPositionImpl
    implements GeosFusionPosition
{
    @Override
    public synchronized String getAccuracy ()
    {
        return m_accuracy;
    }

    @Override
    public synchronized GeosFusionPosition setAccuracy (String value)
    {
        m_accuracy = value;
        return this;
    }

    @Override
    public synchronized short getAltitude ()
    {
        return m_altitude;
    }

    /**
     * Takes a short, so a caller holding an int must cast, and values past 32767 wrap: (short)
     * 40000 stores -25536.
     */
    @Override
    public synchronized GeosFusionPosition setAltitude (short value)
    {
        m_altitude = value;
        return this;
    }

    @Override
    public synchronized String getGpsTimestamp ()
    {
        return m_gpsTimestamp;
    }

    /**
     * The timestamp is kept as an opaque string; no parsing or format check happens here.
     */
    @Override
    public synchronized GeosFusionPosition setGpsTimestamp (String value)
    {
        m_gpsTimestamp = value;
        return this;
    }

    @Override
    public synchronized short getHeading ()
    {
        return m_heading;
    }

    @Override
    public synchronized GeosFusionPosition setHeading (short value)
    {
        m_heading = value;
        return this;
    }

    /**
     * Returns 0.0 until setLatitude runs, which is also a valid coordinate.
     */
    @Override
    public synchronized double getLatitude ()
    {
        return m_latitude;
    }

    @Override
    public synchronized GeosFusionPosition setLatitude (double value)
    {
        m_latitude = value;
        return this;
    }

    @Override
    public synchronized double getLongitude ()
    {
        return m_longitude;
    }

    @Override
    public synchronized GeosFusionPosition setLongitude (double value)
    {
        m_longitude = value;
        return this;
    }

    @Override
    public synchronized short getSpeed ()
    {
        return m_speed;
    }

    @Override
    public synchronized GeosFusionPosition setSpeed (short value)
    {
        m_speed = value;
        return this;
    }

    private String m_accuracy;
    private short m_altitude;
    private String m_gpsTimestamp;
    private short m_heading;
    private double m_latitude;
    private double m_longitude;
    private short m_speed;

    public static final int API_CHECKSUM = -655176767;
}
