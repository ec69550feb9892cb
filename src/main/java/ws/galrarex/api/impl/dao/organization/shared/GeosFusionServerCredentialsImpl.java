/*
 * Holds three string values (an endpoint, a key and a tenant id) behind the
 * GeosFusionServerCredentials interface. Each accessor is synchronized on the instance. Each
 * setter returns this, so all three values can be set in one chained expression.
 */
package ws.galrarex.api.impl.dao.organization.shared;

import ws.galrarex.api.dao.organization.shared.GeosFusionServerCredentials;

public final class GeosFusionServerCredentialsImpl implements GeosFusionServerCredentials {
	
	public static final int API_CHECKSUM = -1806167609;

	@Override
	public synchronized String getGeosFusionServerEndPoint() {
		return m_geosFusionServerEndPoint;
	}

	@Override
	public synchronized GeosFusionServerCredentials setGeosFusionServerEndPoint(String value) {
		m_geosFusionServerEndPoint = value;
		return this;
	}

	@Override
	public synchronized String getGeosFusionServerSecretKey() {
		return m_geosFusionServerSecretKey;
	}

	@Override
	public synchronized GeosFusionServerCredentials setGeosFusionServerSecretKey(String value) {
		m_geosFusionServerSecretKey = value;
		return this;
	}

	@Override
	public synchronized String getGeosFusionTenantId() {
		return m_geosFusionTenantId;
	}

	@Override
	public synchronized GeosFusionServerCredentials setGeosFusionTenantId(String value) {
		m_geosFusionTenantId = value;
		return this;
	}

	/**
	 * All three fields start null, because the class declares no constructor and no initializers.
	 * Setters store whatever they receive, null included.
	 */
	private String m_geosFusionServerEndPoint;
	private String m_geosFusionServerSecretKey;
	private String m_geosFusionTenantId;
    
}
