/*
 * Carries a correlation id and an array of EmergencyArtifactCount entries, with synchronized
 * accessors and setters that return this for chaining.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.rest.response.EmergencyArtifactCount;
import ws.galrarex.api.rest.response.GetEmergencyArtifactCountsResponse;

public final class GetEmergencyArtifactCountsResponseImpl implements GetEmergencyArtifactCountsResponse
{
	private String m_correlationId;
	private EmergencyArtifactCount[] m_counts;
	
	public static final int API_CHECKSUM = -1323311823;
	
	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}
	
	@Override
	public synchronized GetEmergencyArtifactCountsResponse setCorrelationId(String value)
	{
		m_correlationId = value;
		
		return this;
	}
	
	@Override
	public synchronized EmergencyArtifactCount[] getCounts()
	{
		return null == m_counts ? null : m_counts.clone();
	}
	
	@Override
	public synchronized GetEmergencyArtifactCountsResponse setCounts(EmergencyArtifactCount[] value)
	{
		// Copying on the way in means later edits to the caller's array, such as replacing its
		// first entry, do not reach this response; null stays null.
		m_counts = null == value ? null : value.clone();
		
		return this;
	}
}
