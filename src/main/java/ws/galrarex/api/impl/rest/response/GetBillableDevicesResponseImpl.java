/*
 * Holds an array of BillableDevice results, a result count and a correlation id behind
 * synchronized accessors whose setters return this. The count and the array are independent
 * values; this class never sets one from the other.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.billing.BillableDevice;
import ws.galrarex.api.rest.response.GetBillableDevicesResponse;

public final class GetBillableDevicesResponseImpl
	implements GetBillableDevicesResponse
{

	@Override
	public synchronized String getCorrelationId()
	{
		return this.m_correlationId;
	}

	@Override
	public synchronized GetBillableDevicesResponse setCorrelationId(
		String value )
	{
		this.m_correlationId = value;
		return this;
	}

	/**
	 * Boxed Integer, null until setResultCount is called.
	 */
	@Override
	public synchronized Integer getResultCount()
	{
		return this.m_resultCount;
	}

	@Override
	public synchronized GetBillableDevicesResponse setResultCount(
		Integer value )
	{
		this.m_resultCount = value;
		return this;
	}

	/**
	 * Returns a new array each call; the BillableDevice elements inside it are shared with this
	 * object.
	 */
	@Override
	public synchronized BillableDevice[ ] getResults()
	{
		return ( (null == this.m_results) ? null :
			(BillableDevice[ ]) this.m_results.clone() );
	}

	/**
	 * Keeps its own copy of a non-null array so the caller's later edits do not leak in; null
	 * stays null.
	 */
	@Override
	public synchronized GetBillableDevicesResponse setResults(
		BillableDevice[ ] value )
	{
		this.m_results = ( (null == value) ? null :
			(BillableDevice[ ]) value.clone() );
		return this;
	}

	private String m_correlationId;
	private Integer m_resultCount;
	private BillableDevice[ ] m_results;

	/** API Checksum */
	public static final int API_CHECKSUM = 253144793;

}
