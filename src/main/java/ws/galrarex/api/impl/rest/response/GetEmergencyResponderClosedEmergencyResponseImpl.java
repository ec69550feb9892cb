/*
 * Holds a correlation id and one EmergencyResponderClosedEmergency, reading and writing both under
 * the instance lock; setters return this for chained calls.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.emergency.EmergencyResponderClosedEmergency;
import ws.galrarex.api.rest.response.GetEmergencyResponderClosedEmergencyResponse;

public final class GetEmergencyResponderClosedEmergencyResponseImpl implements GetEmergencyResponderClosedEmergencyResponse
{
	private String m_correlationId;
	private EmergencyResponderClosedEmergency m_result;
	
	public static final int API_CHECKSUM = -1526627645;

	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}
	
	@Override
	public synchronized GetEmergencyResponderClosedEmergencyResponse setCorrelationId(String value)
	{
		m_correlationId = value;
		
		return this;
	}

	@Override
	public synchronized EmergencyResponderClosedEmergency getResult()
	{
		// Returns null until a result has been set.
		return m_result;
	}

	@Override
	public synchronized GetEmergencyResponderClosedEmergencyResponse setResult(EmergencyResponderClosedEmergency value)
	{
		// No copy is taken: the response keeps the caller's reference, and passing null clears any
		// previous result.
		m_result = value;
		
		return this;
	}
}
