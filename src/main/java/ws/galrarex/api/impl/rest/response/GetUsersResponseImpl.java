/*
 * Packages a list of User objects with a correlation id and a result count. The accessors lock on
 * the instance, and each setter returns this for chaining. The user array is cloned on the way in
 * and on the way out.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.rest.response.GetUsersResponse;

public final class GetUsersResponseImpl implements GetUsersResponse
{
	// -------------------------------------------------------------------------------------------
	// FIELDS
	// -------------------------------------------------------------------------------------------
	
	private String m_correlationId;
	/**
	 * Set through its own setter and not computed from m_results, so it can differ from the array
	 * length or be null.
	 */
	private Integer m_resultCount;
	private User[] m_results;
	
	public static final int API_CHECKSUM = 1818670036;

	// -------------------------------------------------------------------------------------------
	// METHODS
	// -------------------------------------------------------------------------------------------

	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}

	@Override
	public synchronized GetUsersResponse setCorrelationId(final String value)
	{
		m_correlationId = value;
		return this;
	}

	@Override
	public synchronized Integer getResultCount()
	{
		return m_resultCount;
	}

	@Override
	public synchronized GetUsersResponse setResultCount(final Integer value)
	{
		m_resultCount = value;
		return this;
	}

	@Override
	public synchronized User[] getResults()
	{
		// Returns a new array each time, so callers may change it freely, but the User objects are
		// shared with the stored array.
		return null == m_results ? null : m_results.clone();
	}

	@Override
	public synchronized GetUsersResponse setResults(final User[] value)
	{
		// The clone keeps the caller's array and this object's array separate; null is stored as
		// null.
		m_results = null == value ? null : value.clone();
		return this;
	}
}
