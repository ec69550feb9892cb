/*
 * Holds an array of BillableEmergency results, a result count and a correlation id behind
 * synchronized accessors with chaining setters. The result count is set separately from the array
 * and is not tied to its length here, so callers must not assume the two agree.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.billing.BillableEmergency;
import ws.galrarex.api.rest.response.GetBillableEmergenciesResponse;

public final class GetBillableEmergenciesResponseImpl
	implements GetBillableEmergenciesResponse
{

	@Override
	public synchronized String getCorrelationId()
	{
		return this.m_correlationId;
	}

	@Override
	public synchronized GetBillableEmergenciesResponse setCorrelationId(
		String value )
	{
		this.m_correlationId = value;
		return this;
	}

	/**
	 * Null until set, distinct from a count of 0.
	 */
	@Override
	public synchronized Integer getResultCount()
	{
		return this.m_resultCount;
	}

	@Override
	public synchronized GetBillableEmergenciesResponse setResultCount(
		Integer value )
	{
		this.m_resultCount = value;
		return this;
	}

	/**
	 * Shallow copy: slots in the returned array can be changed freely, while the BillableEmergency
	 * elements are the same objects held here.
	 */
	@Override
	public synchronized BillableEmergency[ ] getResults()
	{
		return ( (null == this.m_results) ? null :
			(BillableEmergency[ ]) this.m_results.clone() );
	}

	/**
	 * Copies a non-null argument so the stored array is never the caller's; null is stored as
	 * null.
	 */
	@Override
	public synchronized GetBillableEmergenciesResponse setResults(
		BillableEmergency[ ] value )
	{
		this.m_results = ( (null == value) ? null :
			(BillableEmergency[ ]) value.clone() );
		return this;
	}

	private String m_correlationId;
	private Integer m_resultCount;
	private BillableEmergency[ ] m_results;

	/** API Checksum */
	public static final int API_CHECKSUM = -1753162883;

}
