/*
 * Wraps a correlation id and one EmergencyContactInformation record; each getter and setter locks
 * the instance, and setters return this for chaining.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.system.EmergencyContactInformation;
import ws.galrarex.api.rest.response.GetEmergencyContactInformationResponse;

public final class GetEmergencyContactInformationResponseImpl implements GetEmergencyContactInformationResponse
{
	private String m_correlationId;
	private EmergencyContactInformation m_result;
	
	public static final int API_CHECKSUM = -46428340;

	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}
	
	@Override
	public synchronized GetEmergencyContactInformationResponse setCorrelationId(String value)
	{
		m_correlationId = value;
		
		return this;
	}

	@Override
	public synchronized EmergencyContactInformation getResult()
	{
		return m_result;
	}

	@Override
	public synchronized GetEmergencyContactInformationResponse setResult(EmergencyContactInformation value)
	{
		// Stores the reference as given, so changes the caller later makes to that object are
		// visible through getResult; null is accepted.
		m_result = value;
		
		return this;
	}
}
