/*
 * Holds an array of ActionMessage results, a result count and a correlation id behind synchronized
 * accessors whose setters return this. The count is kept separately from the array and nothing
 * here keeps it equal to the array length.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.emergency.ActionMessage;
import ws.galrarex.api.rest.response.GetActionMessagesResponse;

public final class GetActionMessagesResponseImpl
	implements GetActionMessagesResponse
{

	@Override
	public synchronized String getCorrelationId()
	{
		return this.m_correlationId;
	}

	@Override
	public synchronized GetActionMessagesResponse setCorrelationId(
		String value )
	{
		this.m_correlationId = value;
		return this;
	}

	/**
	 * Null until set, so callers that unbox it must handle the unset case.
	 */
	@Override
	public synchronized Integer getResultCount()
	{
		return this.m_resultCount;
	}

	@Override
	public synchronized GetActionMessagesResponse setResultCount(
		Integer value )
	{
		this.m_resultCount = value;
		return this;
	}

	/**
	 * Returns a shallow copy of the array; the ActionMessage elements are shared with this object.
	 */
	@Override
	public synchronized ActionMessage[] getResults()
	{
		return ( (null == this.m_results) ? null :
			(ActionMessage[]) this.m_results.clone() );
	}

	/**
	 * Copies the incoming array so later edits by the caller are not seen; null is kept as null.
	 */
	@Override
	public synchronized GetActionMessagesResponse setResults(
		ActionMessage[] value )
	{
		this.m_results = ( (null == value) ? null :
			(ActionMessage[]) value.clone() );
		return this;
	}

	private String m_correlationId;
	private Integer m_resultCount;
	private ActionMessage[] m_results;

	/** API Checksum */
	public static final int API_CHECKSUM = 191063967;

}
