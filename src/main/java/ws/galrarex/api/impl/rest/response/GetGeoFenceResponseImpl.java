/*
 * Pairs a correlation id with one GeoFence, guarding both with the instance lock; setters return
 * this so calls can chain.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.organization.GeoFence;
import ws.galrarex.api.rest.response.GetGeoFenceResponse;

public final class GetGeoFenceResponseImpl implements GetGeoFenceResponse
{
	private String m_correlationId;
	private GeoFence m_result;
	
	public static final int API_CHECKSUM = 1480424687;

	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}
	
	@Override
	public synchronized GetGeoFenceResponse setCorrelationId(String value)
	{
		m_correlationId = value;
		
		return this;
	}
	
	@Override
	public synchronized GeoFence getResult()
	{
		return m_result;
	}
	
	@Override
	public synchronized GetGeoFenceResponse setResult(GeoFence result)
	{
		// The GeoFence is kept by reference, not copied, and getResult returns that same object.
		m_result = result;
		
		return this;
	}
}
