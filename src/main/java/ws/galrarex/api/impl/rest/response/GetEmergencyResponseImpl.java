/*
 * Carries a correlation id and one Emergency under synchronized accessors; setters return this so
 * a caller can set both in one chained expression.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.emergency.Emergency;
import ws.galrarex.api.rest.response.GetEmergencyResponse;

public final class GetEmergencyResponseImpl implements GetEmergencyResponse
{
	private String m_correlationId;
	private Emergency m_result;
	
	public static final int API_CHECKSUM = 1087521187;

	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}
	
	@Override
	public synchronized GetEmergencyResponse setCorrelationId(String value)
	{
		m_correlationId = value;
		
		return this;
	}

	@Override
	public synchronized Emergency getResult()
	{
		// The stored Emergency is returned as the same reference, without copying.
		return m_result;
	}

	@Override
	public synchronized GetEmergencyResponse setResult(Emergency value)
	{
		m_result = value;
		
		return this;
	}
}
