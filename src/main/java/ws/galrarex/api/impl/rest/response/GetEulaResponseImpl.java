/*
 * Holds a correlation id and one Eula behind synchronized accessors whose setters return this for
 * chaining.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.system.Eula;
import ws.galrarex.api.rest.response.GetEulaResponse;

public final class GetEulaResponseImpl implements GetEulaResponse
{
	private String m_correlationId;
	private Eula m_result;
	public static final int API_CHECKSUM = 2027007119;

	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}
	
	@Override
	public synchronized GetEulaResponse setCorrelationId(String value)
	{
		m_correlationId = value;
		
		return this;
	}

	@Override
	public synchronized Eula getResult()
	{
		return m_result;
	}
	
	@Override
	public synchronized GetEulaResponse setResult(Eula value)
	{
		// Stores the Eula reference directly, so getResult returns that same object.
		m_result = value;
		
		return this;
	}
}
