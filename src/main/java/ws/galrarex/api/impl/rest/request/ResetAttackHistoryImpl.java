package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.ResetAttackHistory;

/**
 * <p>An implementation of the request object used to reset the attack history.</p>
 */
public final class ResetAttackHistoryImpl
	implements ResetAttackHistory
{
	/**
	 * This class does not extend BaseIdentifiable, so its constructor has no interface type to
	 * pass up. Accessors are synchronized on this instance.
	 */
	private RestRequestAuthorization m_authorization;
	
	private String m_correlationId;
	
	/**
	 * <p>Constructs an instance of this object.</p>
	 */
	public ResetAttackHistoryImpl()
	{
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized RestRequestAuthorization getAuthorization()
	{
		return m_authorization;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized ResetAttackHistory setAuthorization(RestRequestAuthorization value)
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
	public synchronized ResetAttackHistory setCorrelationId(String value)
	{
		m_correlationId = value;
		return this;
	}
	
	/**
	 * Starts false and, being primitive, is never null.
	 */
	private boolean m_disableResponseCompression = false;
	
	/** {@inheritDoc} */
	@Override
	public synchronized boolean isDisableResponseCompression()
	{
		return m_disableResponseCompression;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized ResetAttackHistory setDisableResponseCompression(boolean value)
	{
		m_disableResponseCompression = value;
		return this;
	}

	/**
	 * <p>Checksum of the defining interface.</p>
	 */
	public static final int API_CHECKSUM = -739315407;
}
