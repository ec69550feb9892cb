/*
 * Holds the fields of a notify-action-message request: authorization, correlation id, compression
 * flag, a notification key string, a tenant id, a user id as a UUID, a message text and an
 * ActionMessageType. Every getter and setter is synchronized on this object, so values written on
 * one thread are seen by later reads on another. Setters return this so the request can be built
 * in a chain, and none of them checks for null or empty input.
 */
package ws.galrarex.api.impl.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.emergency.ActionMessageType;
import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.GeosFusionNotifyActionMessage;

/**
 * Suppresses the serial lint warning; no serialVersionUID is declared here.
 */
@SuppressWarnings("serial")
public final class GeosFusionNotifyActionMessageImpl
	implements GeosFusionNotifyActionMessage
{
	@Override
	public synchronized RestRequestAuthorization getAuthorization()
	{
		return m_authorization;
	}


	@Override
	public synchronized GeosFusionNotifyActionMessage setAuthorization( final RestRequestAuthorization value )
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
	public synchronized GeosFusionNotifyActionMessage setCorrelationId( final String value )
	{
		m_correlationId = value;

		return this;
	}


	@Override
	public synchronized boolean isDisableResponseCompression()
	{
		return m_disableResponseCompression;
	}


	@Override
	public synchronized GeosFusionNotifyActionMessage setDisableResponseCompression( final boolean value )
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
	public synchronized GeosFusionNotifyActionMessage setGeosFusionNotificationSecretKey( final String value )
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
	public synchronized GeosFusionNotifyActionMessage setGeosFusionTenantId( final String value )
	{
		m_geosFusionTenantId = value;

		return this;
	}


	@Override
	public synchronized UUID getGeosFusionUserId()
	{
		return m_geosFusionUserId;
	}


	@Override
	public synchronized GeosFusionNotifyActionMessage setGeosFusionUserId( final UUID value )
	{
		m_geosFusionUserId = value;

		return this;
	}


	@Override
	public synchronized String getMessage()
	{
		return m_message;
	}


	@Override
	public synchronized GeosFusionNotifyActionMessage setMessage( final String value )
	{
		m_message = value;

		return this;
	}


	@Override
	public synchronized ActionMessageType getType()
	{
		return m_type;
	}


	@Override
	public synchronized GeosFusionNotifyActionMessage setType( final ActionMessageType value )
	{
		m_type = value;

		return this;
	}


	private RestRequestAuthorization m_authorization;
	private String m_correlationId;
	private boolean m_disableResponseCompression = false;
	/**
	 * Null until set.
	 */
	private String m_geosFusionNotificationSecretKey;
	private String m_geosFusionTenantId;
	private UUID m_geosFusionUserId;
	private String m_message;
	/**
	 * Stays null until setType is called, so callers reading it must handle that case.
	 */
	private ActionMessageType m_type;

	public static final int API_CHECKSUM = -923812071;
}
