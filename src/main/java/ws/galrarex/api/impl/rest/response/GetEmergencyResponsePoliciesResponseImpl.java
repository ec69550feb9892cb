/*
 * Holds a correlation id, a result count and an EmergencyResponsePolicy array, with every getter
 * and setter synchronized on the instance and each setter returning this.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.emergency.EmergencyResponsePolicy;
import ws.galrarex.api.rest.response.GetEmergencyResponsePoliciesResponse;

public final class GetEmergencyResponsePoliciesResponseImpl implements GetEmergencyResponsePoliciesResponse
{
	private String m_correlationId;
	private Integer m_resultCount;
	private EmergencyResponsePolicy[] m_results;
	
	public static final int API_CHECKSUM = -744628826;

	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}
	
	@Override
	public synchronized GetEmergencyResponsePoliciesResponse setCorrelationId(String value)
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
	public synchronized GetEmergencyResponsePoliciesResponse setResultCount(Integer value)
	{
		// Kept separate from the results array; setting it does not check it against the array
		// length.
		m_resultCount = value;
		
		return this;
	}

	@Override
	public synchronized EmergencyResponsePolicy[] getResults()
	{
		return null == m_results ? null : m_results.clone();
	}

	@Override
	public synchronized GetEmergencyResponsePoliciesResponse setResults(EmergencyResponsePolicy[] value)
	{
		// Copies the incoming array, so a caller's later change to it, for example setting element
		// 0 to null, does not show here.
		m_results = null == value ? null : value.clone();
		
		return this;
	}
}
