/*
 * Holds an array of BillableFeature results, a result count and a correlation id behind
 * synchronized accessors with chaining setters. The count is stored as given and is not compared
 * with the array length anywhere in this class.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.billing.BillableFeature;
import ws.galrarex.api.rest.response.GetBillableFeaturesResponse;

public final class GetBillableFeaturesResponseImpl
	implements GetBillableFeaturesResponse
{

	@Override
	public synchronized String getCorrelationId()
	{
		return this.m_correlationId;
	}

	@Override
	public synchronized GetBillableFeaturesResponse setCorrelationId(
		String value )
	{
		this.m_correlationId = value;
		return this;
	}

	/**
	 * Boxed Integer that reads null until set.
	 */
	@Override
	public synchronized Integer getResultCount()
	{
		return this.m_resultCount;
	}

	@Override
	public synchronized GetBillableFeaturesResponse setResultCount(
		Integer value )
	{
		this.m_resultCount = value;
		return this;
	}

	/**
	 * Returns a shallow copy; replacing its slots leaves this object untouched, but the
	 * BillableFeature elements are shared.
	 */
	@Override
	public synchronized BillableFeature[] getResults()
	{
		return ( (null == this.m_results) ? null :
			(BillableFeature[]) this.m_results.clone() );
	}

	/**
	 * Copies the caller's array, or stores null for null, so later edits by the caller do not
	 * reach this object.
	 */
	@Override
	public synchronized GetBillableFeaturesResponse setResults(
		BillableFeature[] value )
	{
		this.m_results = ( (null == value) ? null :
			(BillableFeature[]) value.clone() );
		return this;
	}

	private String m_correlationId;
	private Integer m_resultCount;
	private BillableFeature[] m_results;

	/** API Checksum */
	public static final int API_CHECKSUM = -763614284;

}
