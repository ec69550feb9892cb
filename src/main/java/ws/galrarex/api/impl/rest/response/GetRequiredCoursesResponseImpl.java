/*
 * Holds the reply to a required-courses request: a correlation id, a result count and an array of
 * RequiredCourse entries. Every accessor is synchronized on the instance, so a read never overlaps
 * a write on another thread. Each setter returns this, so calls can be chained.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.organization.RequiredCourse;
import ws.galrarex.api.rest.response.GetRequiredCoursesResponse;

public final class GetRequiredCoursesResponseImpl implements GetRequiredCoursesResponse
{
	// -------------------------------------------------------------------------------------------
	// FIELDS
	// -------------------------------------------------------------------------------------------
	
	private String m_correlationId;
	/**
	 * Stored on its own and never derived from m_results. setResults leaves it as it was, so the
	 * caller must keep the two in step.
	 */
	private Integer m_resultCount;
	private RequiredCourse[] m_results;
	
	public static final int API_CHECKSUM = -439183357;

	// -------------------------------------------------------------------------------------------
	// METHODS
	// -------------------------------------------------------------------------------------------

	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}

	@Override
	public synchronized GetRequiredCoursesResponse setCorrelationId(final String value)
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
	public synchronized GetRequiredCoursesResponse setResultCount(final Integer value)
	{
		m_resultCount = value;
		return this;
	}
	
	@Override
	public synchronized RequiredCourse[] getResults()
	{
		// Returns a fresh shallow copy, so reordering or nulling slots in the returned array
		// leaves m_results unchanged; the RequiredCourse objects themselves are still shared. A
		// null field comes back as null, not as an empty array.
		return null == m_results ? null : m_results.clone();
	}

	@Override
	public synchronized GetRequiredCoursesResponse setResults(final RequiredCourse[] value)
	{
		// Copies the caller's array, so later edits to it do not reach this object. Null is stored
		// as null.
		m_results = null == value ? null : value.clone();
		return this;
	}
}
