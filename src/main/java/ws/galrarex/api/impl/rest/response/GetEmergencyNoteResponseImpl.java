/*
 * Holds a correlation id and a single EmergencyNote under the instance lock; setters return this
 * so they can be chained.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.emergency.EmergencyNote;
import ws.galrarex.api.rest.response.GetEmergencyNoteResponse;

public final class GetEmergencyNoteResponseImpl implements GetEmergencyNoteResponse
{
	private String m_correlationId;
	private EmergencyNote m_result;
	
	public static final int API_CHECKSUM = -575361117;

	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}
	
	@Override
	public synchronized GetEmergencyNoteResponse setCorrelationId(String value)
	{
		m_correlationId = value;
		
		return this;
	}

	@Override
	public synchronized EmergencyNote getResult()
	{
		// Returns the stored note itself, not a copy; it is null until setResult is called with a
		// value.
		return m_result;
	}
	
	@Override
	public synchronized GetEmergencyNoteResponse setResult(EmergencyNote value)
	{
		m_result = value;
		
		return this;
	}
}
