/*
 * Holds an array of BillableAction results, a result count and a correlation id behind
 * synchronized accessors with chaining setters. The count is stored as given and is not checked
 * against the array length.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.billing.BillableAction;
import ws.galrarex.api.rest.response.GetBillableActionsResponse;

public final class GetBillableActionsResponseImpl
	implements GetBillableActionsResponse
{

	@Override
	public synchronized String getCorrelationId()
	{
		return this.m_correlationId;
	}

	@Override
	public synchronized GetBillableActionsResponse setCorrelationId(
		String value )
	{
		this.m_correlationId = value;
		return this;
	}

	/**
	 * Null until set, which callers can tell apart from a count of 0.
	 */
	@Override
	public synchronized Integer getResultCount()
	{
		return this.m_resultCount;
	}

	@Override
	public synchronized GetBillableActionsResponse setResultCount(
		Integer value )
	{
		this.m_resultCount = value;
		return this;
	}

	/**
	 * Shallow copy on read: the array is new, but the BillableAction elements are the same
	 * objects.
	 */
	@Override
	public synchronized BillableAction[] getResults()
	{
		return ( (null == this.m_results) ? null :
			(BillableAction[]) this.m_results.clone() );
	}

	/**
	 * Copies the caller's array, or stores null for null, so later changes to the caller's array
	 * are not seen here.
	 */
	@Override
	public synchronized GetBillableActionsResponse setResults(
		BillableAction[] value )
	{
		this.m_results = ( (null == value) ? null :
			(BillableAction[]) value.clone() );
		return this;
	}

	private String m_correlationId;
	private Integer m_resultCount;
	private BillableAction[] m_results;

	/** API Checksum */
	public static final int API_CHECKSUM = 54243141;

}
