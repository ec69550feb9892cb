/*
 * Carries a correlation id and one EmergencyArtifact, with every accessor synchronized on the
 * instance and setters returning this so calls can chain.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.emergency.EmergencyArtifact;
import ws.galrarex.api.rest.response.GetEmergencyArtifactResponse;

public final class GetEmergencyArtifactResponseImpl implements GetEmergencyArtifactResponse
{
	private String m_correlationId;
	private EmergencyArtifact m_result;
	
	public static final int API_CHECKSUM = 939715885;

	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}
	
	@Override
	public synchronized GetEmergencyArtifactResponse setCorrelationId(String value)
	{
		m_correlationId = value;
		
		return this;
	}
	
	@Override
	public synchronized EmergencyArtifact getResult()
	{
		// Unlike the array responses, this hands back the same stored reference, not a copy.
		return m_result;
	}

	@Override
	public synchronized GetEmergencyArtifactResponse setResult(EmergencyArtifact value)
	{
		m_result = value;
		
		return this;
	}
}
