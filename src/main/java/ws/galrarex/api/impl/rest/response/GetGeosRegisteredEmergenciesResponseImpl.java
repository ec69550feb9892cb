/*
 * Holds a correlation id, a result count and an array of GeosRegisteredEmergency records,
 * synchronizing all reads and writes on the instance; setters return this so a response can be
 * filled by chained calls.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.emergency.GeosRegisteredEmergency;
import ws.galrarex.api.rest.response.GetGeosRegisteredEmergenciesResponse;

public final class GetGeosRegisteredEmergenciesResponseImpl implements GetGeosRegisteredEmergenciesResponse
{
	private String m_correlationId;
	private Integer m_resultCount;
	private GeosRegisteredEmergency[] m_results;
	
	public static final int API_CHECKSUM = -1274989223;

	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}
	
	@Override
	public synchronized GetGeosRegisteredEmergenciesResponse setCorrelationId(String value)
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
	public synchronized GetGeosRegisteredEmergenciesResponse setResultCount(Integer resultCount)
	{
		// Null is accepted and stored as is.
		m_resultCount = resultCount;
		
		return this;
	}

	@Override
	public synchronized GeosRegisteredEmergency[] getResults()
	{
		// Returns a fresh shallow copy, or null if no results are stored; the emergency objects
		// inside are shared with this response.
		return null == m_results ? null : m_results.clone();
	}
	
	@Override
	public synchronized GetGeosRegisteredEmergenciesResponse setResults(GeosRegisteredEmergency[] results)
	{
		m_results = null == results ? null : results.clone();
		
		return this;
	}
}
