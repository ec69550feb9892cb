/*
 * Bundles three connection strings (a server endpoint, a secret key and a tenant id) into a
 * mutable holder whose setters return the same instance so calls can be chained. Each accessor
 * locks the instance, so a single get or set is atomic. A chain of setters is not atomic, so
 * another thread may see the endpoint updated before the tenant id.
 */
package ws.galrarex.api.impl.sdkthrdprty;

import ws.galrarex.api.sdkthrdprty.GeosFusionClientParams;

/**
 * Default/internal implementation for {@link GeosFusionClientParams}
 *
 */
public final class GeosFusionClientParamsImpl
    implements GeosFusionClientParams
{
    @Override
    public synchronized String getGeosFusionServerEndPoint ()
    {
        return m_geosFusionServerEndPoint;
    }

    @Override
    public synchronized GeosFusionClientParams setGeosFusionServerEndPoint (String value)
    {
        m_geosFusionServerEndPoint = value;
        return this;
    }

    @Override
    public synchronized String getGeosFusionServerSecretKey ()
    {
        return m_geosFusionServerSecretKey;
    }

    @Override
    public synchronized GeosFusionClientParams setGeosFusionServerSecretKey (String value)
    {
        m_geosFusionServerSecretKey = value;
        return this;
    }

    @Override
    public synchronized String getGeosFusionTenantId ()
    {
        return m_geosFusionTenantId;
    }

    @Override
    public synchronized GeosFusionClientParams setGeosFusionTenantId (String value)
    {
        m_geosFusionTenantId = value;
        return this;
    }

    private String m_geosFusionServerEndPoint;
    private String m_geosFusionServerSecretKey;
    private String m_geosFusionTenantId;

    public static final int API_CHECKSUM = -1806167609;
}
