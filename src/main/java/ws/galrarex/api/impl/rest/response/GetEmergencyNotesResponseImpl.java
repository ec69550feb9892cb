/*
 * Carries a correlation id, a result count and an array of EmergencyNote values, synchronizing all
 * access on the instance; every setter returns this.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.emergency.EmergencyNote;
import ws.galrarex.api.rest.response.GetEmergencyNotesResponse;

public final class GetEmergencyNotesResponseImpl implements GetEmergencyNotesResponse
{
	private String m_correlationId;
	private Integer m_resultCount;
	private EmergencyNote[] m_results;
	
	public static final int API_CHECKSUM = 1765805345;

	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}
	
	@Override
	public synchronized GetEmergencyNotesResponse setCorrelationId(String value)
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
	public synchronized GetEmergencyNotesResponse setResultCount(Integer value)
	{
		// Accepts null and is independent of setResults, so the count is whatever the caller last
		// set.
		m_resultCount = value;
		
		return this;
	}

	@Override
	public synchronized EmergencyNote[] getResults()
	{
		return null == m_results ? null : m_results.clone();
	}

	@Override
	public synchronized GetEmergencyNotesResponse setResults(EmergencyNote[] value)
	{
		// A null argument clears the results; any other array is copied, so the caller can reuse
		// its own array afterwards.
		m_results = null == value ? null : value.clone();
		
		return this;
	}

}
