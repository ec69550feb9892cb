/*
 * Holds a correlation id, a result count and an EmergencyArtifact array behind synchronized
 * accessors; setters return this so a response can be built in one chained expression.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.emergency.EmergencyArtifact;
import ws.galrarex.api.rest.response.GetEmergencyArtifactsResponse;

public final class GetEmergencyArtifactsResponseImpl implements GetEmergencyArtifactsResponse
{
	private String m_correlationId;
	private Integer m_resultCount;
	private EmergencyArtifact[] m_results;
	
	public static final int API_CHECKSUM = 858800076;

	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}
	
	@Override
	public synchronized GetEmergencyArtifactsResponse setCorrelationId(String value)
	{
		m_correlationId = value;
		
		return this;
	}

	@Override
	public synchronized Integer getResultCount()
	{
		return m_resultCount;
	}

	@Override
	public synchronized GetEmergencyArtifactsResponse setResultCount(Integer value)
	{
		// The count is kept apart from the array and may differ from its length, since neither
		// setter touches the other field.
		m_resultCount = value;
		
		return this;
	}

	@Override
	public synchronized EmergencyArtifact[] getResults()
	{
		// Each call returns a new array copy; a null array is returned as null.
		return null == m_results ? null : m_results.clone();
	}

	@Override
	public synchronized GetEmergencyArtifactsResponse setResults(EmergencyArtifact[] value)
	{
		m_results = null == value ? null : value.clone();
		
		return this;
	}
}
