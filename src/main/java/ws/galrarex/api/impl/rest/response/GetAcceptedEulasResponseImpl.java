/*
 * Holds an array of AcceptedEula results with a result count and a correlation id, all behind
 * synchronized accessors whose setters return this. The count is stored on its own and is not
 * compared with the array length anywhere in this class.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.user.AcceptedEula;
import ws.galrarex.api.rest.response.GetAcceptedEulasResponse;

public final class GetAcceptedEulasResponseImpl
	implements GetAcceptedEulasResponse
{

	@Override
	public synchronized String getCorrelationId()
	{
		return this.m_correlationId;
	}

	@Override
	public synchronized GetAcceptedEulasResponse setCorrelationId(
		String value )
	{
		this.m_correlationId = value;
		return this;
	}

	/**
	 * Boxed Integer, so it is null until set, which differs from a count of 0.
	 */
	@Override
	public synchronized Integer getResultCount()
	{
		return this.m_resultCount;
	}

	@Override
	public synchronized GetAcceptedEulasResponse setResultCount(
		Integer value )
	{
		this.m_resultCount = value;
		return this;
	}

	/**
	 * Shallow copy: replacing slots in the returned array does not affect this object, but the
	 * AcceptedEula elements are the same objects.
	 */
	@Override
	public synchronized AcceptedEula[] getResults()
	{
		return ( (null == this.m_results) ? null :
			(AcceptedEula[]) this.m_results.clone() );
	}

	/**
	 * Null stays null; otherwise the caller's array is copied, so later edits to it are not seen
	 * here.
	 */
	@Override
	public synchronized GetAcceptedEulasResponse setResults(
		AcceptedEula[] value )
	{
		this.m_results = ( (null == value) ? null :
			(AcceptedEula[]) value.clone() );
		return this;
	}

	private String m_correlationId;
	private Integer m_resultCount;
	private AcceptedEula[] m_results;

	/** API Checksum */
	public static final int API_CHECKSUM = -1936249337;

}
