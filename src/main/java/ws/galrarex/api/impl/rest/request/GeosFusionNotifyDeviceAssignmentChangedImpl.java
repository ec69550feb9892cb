/*
 * Holds the fields of a request announcing that a device assignment changed: authorization,
 * correlation id, a device id as a UUID, a compression flag, a notification key string and a
 * tenant id. Each accessor is synchronized on the instance, so a value set on one thread is
 * visible to a later get on another. Setters return this for chaining, but a chain is not atomic,
 * and another thread may read between two of its calls.
 */
package ws.galrarex.api.impl.rest.request;

import java.util.UUID;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.GeosFusionNotifyDeviceAssignmentChanged;

/**
 * The serial warning is silenced because the class declares no serialVersionUID.
 */
@SuppressWarnings("serial")
public final class GeosFusionNotifyDeviceAssignmentChangedImpl
	implements GeosFusionNotifyDeviceAssignmentChanged
{
	@Override
	public synchronized RestRequestAuthorization getAuthorization()
	{
		return m_authorization;
	}


	@Override
	public synchronized GeosFusionNotifyDeviceAssignmentChanged setAuthorization( final RestRequestAuthorization value )
	{
		m_authorization = value;

		return this;
	}


	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}


	@Override
	public synchronized GeosFusionNotifyDeviceAssignmentChanged setCorrelationId( final String value )
	{
		m_correlationId = value;

		return this;
	}


	@Override
	public synchronized UUID getDeviceId()
	{
		return m_deviceId;
	}


	@Override
	public synchronized GeosFusionNotifyDeviceAssignmentChanged setDeviceId( final UUID value )
	{
		m_deviceId = value;

		return this;
	}


	@Override
	public synchronized boolean isDisableResponseCompression()
	{
		return m_disableResponseCompression;
	}


	@Override
	public synchronized GeosFusionNotifyDeviceAssignmentChanged setDisableResponseCompression( final boolean value )
	{
		m_disableResponseCompression = value;

		return this;
	}


	@Override
	public synchronized String getGeosFusionNotificationSecretKey()
	{
		return m_geosFusionNotificationSecretKey;
	}


	@Override
	public synchronized GeosFusionNotifyDeviceAssignmentChanged setGeosFusionNotificationSecretKey( final String value )
	{
		m_geosFusionNotificationSecretKey = value;

		return this;
	}


	@Override
	public synchronized String getGeosFusionTenantId()
	{
		return m_geosFusionTenantId;
	}


	@Override
	public synchronized GeosFusionNotifyDeviceAssignmentChanged setGeosFusionTenantId( final String value )
	{
		m_geosFusionTenantId = value;

		return this;
	}


	private RestRequestAuthorization m_authorization;
	private String m_correlationId;
	/**
	 * Null until set.
	 */
	private UUID m_deviceId;
	/**
	 * Compression stays on unless a caller sets this to true.
	 */
	private boolean m_disableResponseCompression = false;
	private String m_geosFusionNotificationSecretKey;
	/**
	 * Null until setGeosFusionTenantId is called.
	 */
	private String m_geosFusionTenantId;

	public static final int API_CHECKSUM = -1849158125;
}
