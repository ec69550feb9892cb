/*
 * Holds the input of a request to create a geo-fence: four latitude/longitude pairs, an altitude
 * band in meters, a name, a priority and a division UUID. It also carries the authorization,
 * correlation id and response-compression flag. Each property has a synchronized getter and a
 * setter that stores the value as given and returns this for chaining. Nothing in this class
 * checks that the points form a valid shape, that coordinates lie within latitude or longitude
 * range, or that the minimum altitude is below the maximum.
 */
package ws.galrarex.api.impl.rest.request;

import java.util.UUID;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.CreateGeoFence;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class CreateGeoFenceImpl extends BaseIdentifiable implements CreateGeoFence
{
    /**
     * All accessors synchronize on this instance, so a value set by one thread is seen by a later
     * getter on another.
     */
    @Override
    public synchronized RestRequestAuthorization getAuthorization()
    {
        return(m_authorization);
    }

    @Override
    public synchronized CreateGeoFence setAuthorization( RestRequestAuthorization value )
    {
        m_authorization = value;
        return(this);
    }

    @Override
    public synchronized String getCorrelationId()
    {
        return(m_correlationId);
    }

    @Override
    public synchronized CreateGeoFence setCorrelationId(String value)
    {
        m_correlationId = value;
        return(this);
    }

    @Override
    public synchronized boolean isDisableResponseCompression()
    {
        return(m_disableResponseCompression);
    }

    @Override
    public synchronized CreateGeoFence setDisableResponseCompression(boolean value)
    {
        m_disableResponseCompression = value;
        return(this);
    }

    @Override
    public synchronized UUID getDivisionId()
    {
        return(m_divisionId);
    }

    @Override
    public synchronized CreateGeoFence setDivisionId(UUID divisionId)
    {
        m_divisionId = divisionId;
        return(this);
    }

    @Override
    public synchronized double getLat1()
    {
        // The lat/lon getters return the primitive as stored; a point whose setters never ran
        // reads back as 0.0.
        return(m_lat1);
    }

    @Override
    public synchronized CreateGeoFence setLat1(double value)
    {
        m_lat1 = value;
        return(this);
    }

    @Override
    public synchronized double getLat2()
    {
        return(m_lat2);
    }

    @Override
    public synchronized CreateGeoFence setLat2(double value)
    {
        m_lat2 = value;
        return(this);
    }

    @Override
    public synchronized double getLat3()
    {
        return(m_lat3);
    }

    @Override
    public synchronized CreateGeoFence setLat3(double value)
    {
        m_lat3 = value;
        return(this);
    }

    @Override
    public synchronized double getLat4()
    {
        return(m_lat4);
    }

    @Override
    public synchronized CreateGeoFence setLat4(double value)
    {
        m_lat4 = value;
        return(this);
    }

    @Override
    public synchronized double getLon1()
    {
        return(m_lon1);
    }

    @Override
    public synchronized CreateGeoFence setLon1(double value)
    {
        m_lon1 = value;
        return(this);
    }

    @Override
    public synchronized double getLon2()
    {
        return(m_lon2);
    }

    @Override
    public synchronized CreateGeoFence setLon2(double value)
    {
        m_lon2 = value;
        return(this);
    }

    @Override
    public synchronized double getLon3()
    {
        return(m_lon3);
    }

    @Override
    public synchronized CreateGeoFence setLon3(double value)
    {
        m_lon3 = value;
        return(this);
    }

    @Override
    public synchronized double getLon4()
    {
        return(m_lon4);
    }

    @Override
    public synchronized CreateGeoFence setLon4(double value)
    {
        m_lon4 = value;
        return(this);
    }

    @Override
    public synchronized int getMaxAltitudeInMeters()
    {
        return(m_maxAltitudeInMeters );
    }

    @Override
    public synchronized CreateGeoFence setMaxAltitudeInMeters(int value)
    {
        m_maxAltitudeInMeters = value;
        return(this);
    }

    @Override
    public synchronized int getMinAltitudeInMeters()
    {
        return(m_minAltitudeInMeters);
    }

    @Override
    public synchronized CreateGeoFence setMinAltitudeInMeters(int value)
    {
        m_minAltitudeInMeters = value;
        return(this);
    }

    @Override
    public synchronized String getName()
    {
        return(m_name);
    }

    @Override
    public synchronized CreateGeoFence setName(String name)
    {
        m_name = name;
        return(this);
    }

    @Override
    public synchronized int getPriority()
    {
        return(m_priority);
    }

    @Override
    public synchronized CreateGeoFence setPriority(int priority)
    {
        m_priority = priority;
        return(this);
    }

    private RestRequestAuthorization   m_authorization;
    private String                     m_correlationId;
    private boolean                    m_disableResponseCompression = false;
    /**
     * Null until setDivisionId is called.
     */
    private UUID                       m_divisionId;
    /**
     * The eight coordinates are primitives without initializers, so any point never set reads as
     * latitude 0.0, longitude 0.0. A request that sets only three pairs still reports a fourth
     * point at (0.0, 0.0).
     */
    private double                     m_lat1;
    private double                     m_lat2;
    private double                     m_lat3;
    private double                     m_lat4;
    private double                     m_lon1;
    private double                     m_lon2;
    private double                     m_lon3;
    private double                     m_lon4;
    /**
     * The default band runs from -1000 m to 5000 m, a span of 6000 m. The setters store either
     * bound without comparing them, so min 200 with max 100 is kept as given.
     */
    private int                        m_maxAltitudeInMeters = 5000;
    private int                        m_minAltitudeInMeters = -1000;
    private String                     m_name;
    /**
     * 500 by default; setPriority accepts any int, including negatives.
     */
    private int                        m_priority = 500;
    public  static final int           API_CHECKSUM = 0x266F4627;

    /**
     * Passes CreateGeoFence.class to the BaseIdentifiable constructor; the altitude, priority and
     * compression defaults are applied by the field initializers right after this call.
     */
    public CreateGeoFenceImpl() { super(CreateGeoFence.class); }
}
