/*
 * Builds the reply for a list of UserClosedEmergency records: a correlation id, a result count and
 * the records themselves. Every getter and setter is synchronized on the instance, and each setter
 * returns this so calls chain. The array is copied on both store and read.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.emergency.UserClosedEmergency;
import ws.galrarex.api.rest.response.GetUserClosedEmergenciesResponse;

public final class GetUserClosedEmergenciesResponseImpl implements GetUserClosedEmergenciesResponse
{
	// -------------------------------------------------------------------------------------------
	// FIELDS
	// -------------------------------------------------------------------------------------------

	private String m_correlationId;
	/**
	 * Kept apart from m_results, so nothing here makes it equal to the array length; it may also
	 * stay null.
	 */
	private Integer m_resultCount;
	private UserClosedEmergency[] m_results;
	
	public static final int API_CHECKSUM = -692645973;
	
	// -------------------------------------------------------------------------------------------
	// METHODS
	// -------------------------------------------------------------------------------------------

	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}

	@Override
	public synchronized GetUserClosedEmergenciesResponse setCorrelationId(final String value)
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
	public synchronized GetUserClosedEmergenciesResponse setResultCount(final Integer value)
	{
		m_resultCount = value;
		return this;
	}

	@Override
	public synchronized UserClosedEmergency[] getResults()
	{
		// The shallow clone protects the array slots but not the UserClosedEmergency objects,
		// which are shared with the stored array.
		return null == m_results ? null : m_results.clone();
	}

	@Override
	public synchronized GetUserClosedEmergenciesResponse setResults(final UserClosedEmergency[] value)
	{
		// Storing a clone means the caller may reuse or change its own array after this call
		// without affecting the reply.
		m_results = null == value ? null : value.clone();
		return this;
	}
}
