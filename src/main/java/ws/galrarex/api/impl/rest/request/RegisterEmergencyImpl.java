/*
 * Describes an emergency to register: the device it concerns, the response policy to apply, and
 * its creation and closing times, plus the authorization, correlation id and compression flag.
 * Every accessor is synchronized, and every setter returns this for chaining.
 */
package ws.galrarex.api.impl.rest.request;

import java.util.UUID;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.RegisterEmergency;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * <p>An implementation of the request object used to register an emergency.</p>
 */
public final class RegisterEmergencyImpl
	extends BaseIdentifiable
	implements RegisterEmergency
{
	private RestRequestAuthorization m_authorization;
	private String m_correlationId;
	/**
	 * Boxed so that null marks an emergency with no closing time; it stays null until
	 * setDateClosed is called.
	 */
	private Long m_dateClosed;
	
	/**
	 * <p>Constructs an instance of this object.</p>
	 */
	public RegisterEmergencyImpl()
	{
		// The RegisterEmergency interface type is passed to the base constructor.
		super(RegisterEmergency.class);
	}

	/** {@inheritDoc} */
	@Override
	public synchronized RestRequestAuthorization getAuthorization()
	{
		return m_authorization;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized RegisterEmergency setAuthorization(RestRequestAuthorization value)
	{
		m_authorization = value;
		return this;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized RegisterEmergency setCorrelationId(String value)
	{
		m_correlationId = value;
		return this;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized Long getDateClosed()
	{
		return m_dateClosed;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized RegisterEmergency setDateClosed(Long value)
	{
		m_dateClosed = value;
		return this;
	}
	
	/**
	 * Stamped with System.currentTimeMillis() when the object is built, so a new request already
	 * carries its creation time in milliseconds since the epoch. setDateCreated overwrites it, for
	 * example to send a time recorded earlier.
	 */
	private long m_dateCreated = System.currentTimeMillis();
	/** {@inheritDoc} */
	@Override
	public synchronized long getDateCreated()
	{
		return m_dateCreated;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized RegisterEmergency setDateCreated(long value)
	{
		m_dateCreated = value;
		return this;
	}
	
	/**
	 * Null until set; nothing here requires a device id or a policy id before the request is used.
	 */
	private UUID m_deviceId;
	/** {@inheritDoc} */
	@Override
	public synchronized UUID getDeviceId()
	{
		return m_deviceId;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized RegisterEmergency setDeviceId(UUID value)
	{
		m_deviceId = value;
		return this;
	}
	
	private boolean m_disableResponseCompression = false;
	/** {@inheritDoc} */
	@Override
	public synchronized boolean isDisableResponseCompression()
	{
		return m_disableResponseCompression;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized RegisterEmergency setDisableResponseCompression(boolean value)
	{
		m_disableResponseCompression = value;
		return this;
	}
	
	private UUID m_emergencyResponsePolicyId;
	/** {@inheritDoc} */
	@Override
	public synchronized UUID getEmergencyResponsePolicyId()
	{
		return m_emergencyResponsePolicyId;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized RegisterEmergency setEmergencyResponsePolicyId(UUID value)
	{
		m_emergencyResponsePolicyId = value;
		return this;
	}
	
	/**
	 * <p>Checksum of the defining <code>interface</code>.</p>
	 */
	public static final int API_CHECKSUM = -1589077266;
}
