/*
 * Mutable bean recording a notification failure: the endpoint, a failure text, the organization id
 * and when it was registered. Accessors are synchronized on the instance, and setters return this
 * for chaining.
 */
package ws.galrarex.api.impl.dao.organization;

import java.util.UUID;

import ws.galrarex.api.dao.organization.NotificationFailure;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Used to report notification failures.
 */
public final class NotificationFailureImpl extends BaseIdentifiable implements NotificationFailure
{
	/**
	 * Default constructor.
	 */
	public NotificationFailureImpl()
		{ super(NotificationFailure.class); }

	@Override
	public synchronized long getDateRegistered()
		{ return m_dateRegistered; }
	@Override
	public synchronized NotificationFailure setDateRegistered(long value)
		{ m_dateRegistered = value; return this; }
	/**
	 * Taken from the clock at construction in epoch milliseconds, so it marks when the object was
	 * built unless it is set afterwards.
	 */
	private long m_dateRegistered = System.currentTimeMillis();

	@Override
	public synchronized String getEndpoint()
		{ return m_endpoint; }
	@Override
	public synchronized NotificationFailure setEndpoint(String value)
		{ m_endpoint = value; return this; }
	private String m_endpoint;

	@Override
	public synchronized String getFailure()
		{ return m_failure; }
	@Override
	public synchronized NotificationFailure setFailure(String value)
		{ m_failure = value; return this; }
	/**
	 * Stored as free text and null until set; no length limit is applied here.
	 */
	private String m_failure;

	@Override
	public synchronized UUID getOrganizationId()
		{ return m_organizationId; }
	@Override
	public synchronized NotificationFailure setOrganizationId(UUID value)
		{ m_organizationId = value; return this; }
	private UUID m_organizationId;

	public static final int API_CHECKSUM = 2018089709;
}
