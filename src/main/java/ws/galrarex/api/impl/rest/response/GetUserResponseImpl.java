/*
 * Holds the reply for a single user: the User itself, a EULA id and URL, and a correlation id.
 * Every accessor is synchronized on the instance, and each setter returns this for chaining. The
 * four fields are independent; setting one never changes another.
 */
package ws.galrarex.api.impl.rest.response;

import java.util.UUID;

import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.rest.response.GetUserResponse;

public final class GetUserResponseImpl implements GetUserResponse
{
	// -------------------------------------------------------------------------------------------
	// FIELDS
	// -------------------------------------------------------------------------------------------

	private String m_correlationId;
	/**
	 * Set apart from m_result; nothing here checks that it goes with m_eulaUrl or with the user.
	 */
	private UUID m_eulaId;
	private String m_eulaUrl;
	/**
	 * Stored by reference; getResult returns this exact User instance.
	 */
	private User m_result;
	
	public static final int API_CHECKSUM = -1991226428;
	
	// -------------------------------------------------------------------------------------------
	// METHODS
	// -------------------------------------------------------------------------------------------

	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}

	@Override
	public synchronized GetUserResponse setCorrelationId(final String value)
	{
		m_correlationId = value;
		return this;
	}
	
	@Override
	public synchronized UUID getEulaId()
	{
		return m_eulaId;
	}

	@Override
	public synchronized GetUserResponse setEulaId(final UUID value)
	{
		// Any UUID or null is accepted as given, with no check.
		m_eulaId = value;
		return this;
	}
	
	@Override
	public synchronized String getEulaUrl()
	{
		return m_eulaUrl;
	}

	@Override
	public synchronized GetUserResponse setEulaUrl(final String value)
	{
		// Kept as the string passed in, including null; it is not parsed or checked.
		m_eulaUrl = value;
		return this;
	}
	
	@Override
	public synchronized User getResult()
	{
		return m_result;
	}

	@Override
	public synchronized GetUserResponse setResult(final User value)
	{
		m_result = value;
		return this;
	}
}
