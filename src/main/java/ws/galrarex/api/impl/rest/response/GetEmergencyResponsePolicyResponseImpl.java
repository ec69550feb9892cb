/*
 * Wraps a correlation id and one EmergencyResponsePolicy; both fields are read and written under
 * the instance lock, and setters return this for chaining.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.emergency.EmergencyResponsePolicy;
import ws.galrarex.api.rest.response.GetEmergencyResponsePolicyResponse;

public final class GetEmergencyResponsePolicyResponseImpl implements GetEmergencyResponsePolicyResponse
{
	private String m_correlationId;
	private EmergencyResponsePolicy m_result;
	public static final int API_CHECKSUM = 541788155;
	
	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}
	
	@Override
	public synchronized GetEmergencyResponsePolicyResponse setCorrelationId(String value)
	{
		m_correlationId = value;
		
		return this;
	}
	
	@Override
	public synchronized EmergencyResponsePolicy getResult()
	{
		return m_result;
	}

	@Override
	public synchronized GetEmergencyResponsePolicyResponse setResult(EmergencyResponsePolicy value)
	{
		// Keeps the caller's reference as is; the policy object itself is not copied, and null is
		// stored as given.
		m_result = value;
		
		return this;
	}

}
