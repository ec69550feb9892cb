/*
 * Holds device, user and response-policy ids, a password hash, and four timestamps. Creation and
 * registration times always hold a number, while the close and retention-notice times may be null.
 * It is a mutable bean implementing Emergency. The synchronized accessors make each individual
 * read or write visible across threads, and the setters return this for chaining.
 */
package ws.galrarex.api.impl.dao.emergency;

import java.util.UUID;

import ws.galrarex.api.dao.emergency.Emergency;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class EmergencyImpl extends BaseIdentifiable implements Emergency
{
	public EmergencyImpl()
	{
		super( Emergency.class );
	}

	/**
	 * Null is a valid result here, and a caller that unboxes it to long gets a
	 * NullPointerException.
	 */
	@Override
	public synchronized Long getDateClosed()
	{
		return m_dateClosed;
	}

	@Override
	public synchronized Emergency setDateClosed( Long value )
	{
		m_dateClosed = value;
		return this;
	}

	@Override
	public synchronized long getDateCreated()
	{
		return m_dateCreated;
	}

	@Override
	public synchronized Emergency setDateCreated( long value )
	{
		m_dateCreated = value;
		return this;
	}

	@Override
	public synchronized long getDateRegistered()
	{
		return m_dateRegistered;
	}

	@Override
	public synchronized Emergency setDateRegistered( long value )
	{
		m_dateRegistered = value;
		return this;
	}

	@Override
	public synchronized Long getDateRetentionNoticeSent()
	{
		return m_dateRetentionNoticeSent;
	}

	@Override
	public synchronized Emergency setDateRetentionNoticeSent( Long value )
	{
		m_dateRetentionNoticeSent = value;
		return this;
	}

	@Override
	public synchronized UUID getDeviceId()
	{
		return m_deviceId;
	}

	/**
	 * Accepts null or any UUID, since nothing in this class checks the id against stored devices.
	 */
	@Override
	public synchronized Emergency setDeviceId( UUID value )
	{
		m_deviceId = value;
		return this;
	}

	@Override
	public synchronized UUID getEmergencyResponsePolicyId()
	{
		return m_emergencyResponsePolicyId;
	}

	@Override
	public synchronized Emergency setEmergencyResponsePolicyId( UUID value )
	{
		m_emergencyResponsePolicyId = value;
		return this;
	}

	@Override
	public synchronized String getPasswordHash()
	{
		return m_passwordHash;
	}

	@Override
	public synchronized Emergency setPasswordHash( String value )
	{
		m_passwordHash = value;
		return this;
	}

	@Override
	public synchronized UUID getUserId()
	{
		return m_userId;
	}

	@Override
	public synchronized Emergency setUserId( UUID value )
	{
		m_userId = value;
		return this;
	}

	/**
	 * These are initialized in declaration order after the base constructor, each with its own
	 * clock read, so the two values can differ by a millisecond.
	 */
	private long m_dateCreated = System.currentTimeMillis();
	private long m_dateRegistered = System.currentTimeMillis();
	private Long m_dateRetentionNoticeSent;
	private Long m_dateClosed;
	private UUID m_deviceId;
	private UUID m_emergencyResponsePolicyId;
	private String m_passwordHash;
	private UUID m_userId;

	public static final int API_CHECKSUM = -515967013;
}
