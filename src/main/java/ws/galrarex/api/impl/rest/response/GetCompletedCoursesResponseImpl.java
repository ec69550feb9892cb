/*
 * Holds an array of CompletedCourse results, a result count and a correlation id behind
 * synchronized accessors whose setters return this. The count is set independently of the array,
 * and nothing here keeps it equal to the array length.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.organization.CompletedCourse;
import ws.galrarex.api.rest.response.GetCompletedCoursesResponse;

public final class GetCompletedCoursesResponseImpl
	implements GetCompletedCoursesResponse
{

	@Override
	public synchronized String getCorrelationId()
	{
		return this.m_correlationId;
	}

	@Override
	public synchronized GetCompletedCoursesResponse setCorrelationId(
		String value )
	{
		this.m_correlationId = value;
		return this;
	}

	/**
	 * Null until set, so an unset count differs from 0.
	 */
	@Override
	public synchronized Integer getResultCount()
	{
		return this.m_resultCount;
	}

	@Override
	public synchronized GetCompletedCoursesResponse setResultCount(
		Integer value )
	{
		this.m_resultCount = value;
		return this;
	}

	/**
	 * Returns a new array each call; the CompletedCourse elements in it are the same objects held
	 * here.
	 */
	@Override
	public synchronized CompletedCourse[] getResults()
	{
		return ( (null == this.m_results) ? null :
			(CompletedCourse[]) this.m_results.clone() );
	}

	/**
	 * Stores a copy of a non-null array so the caller keeps no reference to it; null is stored as
	 * null.
	 */
	@Override
	public synchronized GetCompletedCoursesResponse setResults(
		CompletedCourse[] value )
	{
		this.m_results = ( (null == value) ? null :
			(CompletedCourse[]) value.clone() );
		return this;
	}

	private String m_correlationId;
	private Integer m_resultCount;
	private CompletedCourse[] m_results;

	/** API Checksum */
	public static final int API_CHECKSUM = 545961145;

}
