/*
 * Holds the three strings used for registration (an endpoint, a notification secret key and a
 * tenant id) behind synchronized setters that return this. Unlike the other holders alongside it,
 * this class extends BaseIdentifiable and passes its interface's class literal up to that base
 * constructor.
 */
package ws.galrarex.api.impl.sdkthrdprty;

import ws.galrarex.api.sdkthrdprty.GeosFusionRegisterParams;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Default/internal implementation for {@link GeosFusionRegisterParams}
 *
 */
public final class GeosFusionRegisterParamsImpl
    extends BaseIdentifiable
    implements GeosFusionRegisterParams
{
    /**
     * The no-argument constructor must call super with the interface class. Every instance
     * therefore hands the same class object to the base class, whatever its field values are
     * later.
     */
    public GeosFusionRegisterParamsImpl ()
    {
        super (GeosFusionRegisterParams.class);
    }

    @Override
    public synchronized String getAresEndPoint ()
    {
        return m_aresEndPoint;
    }

    @Override
    public synchronized GeosFusionRegisterParams setAresEndPoint (String value)
    {
        m_aresEndPoint = value;
        return this;
    }

    @Override
    public synchronized String getGeosFusionNotificationSecretKey ()
    {
        return m_geosFusionNotificationSecretKey;
    }

    @Override
    public synchronized GeosFusionRegisterParams setGeosFusionNotificationSecretKey (String value)
    {
        m_geosFusionNotificationSecretKey = value;
        return this;
    }

    @Override
    public synchronized String getGeosFusionTenantId ()
    {
        return m_geosFusionTenantId;
    }

    @Override
    public synchronized GeosFusionRegisterParams setGeosFusionTenantId (String value)
    {
        m_geosFusionTenantId = value;
        return this;
    }

    private String m_aresEndPoint;
    private String m_geosFusionNotificationSecretKey;
    private String m_geosFusionTenantId;

    public static final int API_CHECKSUM = -137211543;
}
