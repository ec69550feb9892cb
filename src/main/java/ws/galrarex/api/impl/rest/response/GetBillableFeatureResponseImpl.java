/*
 * Wraps one BillableFeature result and a correlation id in a synchronized mutable bean whose
 * setters return this. The result is held by reference, so getResult returns the exact object
 * passed to setResult, or null if none was.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.billing.BillableFeature;
import ws.galrarex.api.rest.response.GetBillableFeatureResponse;

public final class GetBillableFeatureResponseImpl
	implements GetBillableFeatureResponse
{

	@Override
	public synchronized String getCorrelationId()
	{
		return this.m_correlationId;
	}

	@Override
	public synchronized GetBillableFeatureResponse setCorrelationId(
		String value )
	{
		this.m_correlationId = value;
		return this;
	}

	@Override
	public synchronized BillableFeature getResult()
	{
		return this.m_result;
	}

	@Override
	public synchronized GetBillableFeatureResponse setResult(
		BillableFeature value )
	{
		this.m_result = value;
		return this;
	}

	private String m_correlationId;
	private BillableFeature m_result;

	/** API Checksum */
	public static final int API_CHECKSUM = -176648974;

}
