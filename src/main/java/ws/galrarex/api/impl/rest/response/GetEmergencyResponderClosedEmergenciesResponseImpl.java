/*
 * Groups a correlation id, a result count and an array of EmergencyResponderClosedEmergency
 * records into one response object. Access to all three fields is synchronized on the instance,
 * and the setters return this so they chain.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.emergency.EmergencyResponderClosedEmergency;
import ws.galrarex.api.rest.response.GetEmergencyResponderClosedEmergenciesResponse;

public final class GetEmergencyResponderClosedEmergenciesResponseImpl implements GetEmergencyResponderClosedEmergenciesResponse
{
	private String m_correlationId;
	private Integer m_resultCount;
	private EmergencyResponderClosedEmergency[] m_results;
	
	public static final int API_CHECKSUM = 795896224;

	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}
	
	@Override
	public synchronized GetEmergencyResponderClosedEmergenciesResponse setCorrelationId(String value)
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
	public synchronized GetEmergencyResponderClosedEmergenciesResponse setResultCount(Integer value)
	{
		m_resultCount = value;
		
		return this;
	}

	@Override
	public synchronized EmergencyResponderClosedEmergency[] getResults()
	{
		// Returns a copy so callers cannot change the stored array; with two stored entries,
		// nulling index 1 of the copy still leaves both in place.
		return null == m_results ? null : m_results.clone();
	}

	@Override
	public synchronized GetEmergencyResponderClosedEmergenciesResponse setResults(EmergencyResponderClosedEmergency[] value)
	{
		m_results = null == value ? null : value.clone();
		
		return this;
	}
}
