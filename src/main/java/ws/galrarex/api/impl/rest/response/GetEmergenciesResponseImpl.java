/*
 * Bundles a correlation id, a result count and an array of Emergency records into one response,
 * with each accessor locking the instance. Setters return this so calls can be chained.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.emergency.Emergency;
import ws.galrarex.api.rest.response.GetEmergenciesResponse;

public final class GetEmergenciesResponseImpl implements GetEmergenciesResponse
{
	private String m_correlationId;
	private Integer m_resultCount;
	private Emergency[] m_results;
	
	public static final int API_CHECKSUM = -2021181802;
	
	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}
	
	@Override
	public synchronized GetEmergenciesResponse setCorrelationId(String value)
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
	public synchronized GetEmergenciesResponse setResultCount(Integer value)
	{
		// Stored apart from the array; nothing here derives the count from the length of the
		// results.
		m_resultCount = value;
		
		return this;
	}
	
	@Override
	public synchronized Emergency[] getResults()
	{
		// The clone is shallow: overwriting slot 0 of the returned array leaves the stored one
		// intact, but the Emergency objects are shared.
		return null == m_results ? null : m_results.clone();
	}
	
	@Override
	public synchronized GetEmergenciesResponse setResults(Emergency[] value)
	{
		m_results = null == value ? null : value.clone();
		
		return this;
	}
}
