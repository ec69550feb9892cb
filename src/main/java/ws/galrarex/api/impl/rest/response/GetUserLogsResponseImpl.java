/*
 * Represents a reply holding UserLog entries, a result count and a correlation id. The accessors
 * lock on the instance, and each setter returns this so a reply can be filled in one chained
 * expression. The log array is cloned on entry and on exit.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.user.UserLog;
import ws.galrarex.api.rest.response.GetUserLogsResponse;

public final class GetUserLogsResponseImpl implements GetUserLogsResponse
{
	// -------------------------------------------------------------------------------------------
	// FIELDS
	// -------------------------------------------------------------------------------------------

	private String m_correlationId;
	/**
	 * Set separately from m_results; setResults does not change it.
	 */
	private Integer m_resultCount;
	private UserLog[] m_results;
	
	public static final int API_CHECKSUM = 1551267558;
	
	// -------------------------------------------------------------------------------------------
	// METHODS
	// -------------------------------------------------------------------------------------------

	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}

	@Override
	public synchronized GetUserLogsResponse setCorrelationId(final String value)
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
	public synchronized GetUserLogsResponse setResultCount(final Integer value)
	{
		m_resultCount = value;
		return this;
	}
	
	@Override
	public synchronized UserLog[] getResults()
	{
		// Each call allocates a new shallow copy, so two calls return different arrays holding the
		// same UserLog objects.
		return null == m_results ? null : m_results.clone();
	}

	@Override
	public synchronized GetUserLogsResponse setResults(final UserLog[] value)
	{
		// Copies the argument so later edits by the caller cannot change the stored logs; null
		// stays null.
		m_results = null == value ? null : value.clone();
		return this;
	}
}
