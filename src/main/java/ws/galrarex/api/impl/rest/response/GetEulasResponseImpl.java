/*
 * Carries a correlation id, a result count and an array of Eula records; all access locks the
 * instance, and the setters return this so they can be chained.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.system.Eula;
import ws.galrarex.api.rest.response.GetEulasResponse;

public final class GetEulasResponseImpl implements GetEulasResponse
{
	private String m_correlationId;
	private Integer m_resultCount;
	private Eula[] m_results;
	public static final int API_CHECKSUM = -989511117;

	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}
	
	@Override
	public synchronized GetEulasResponse setCorrelationId(String value)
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
	public synchronized GetEulasResponse setResultCount(Integer value)
	{
		m_resultCount = value;
		
		return this;
	}

	@Override
	public synchronized Eula[] getResults()
	{
		return null == m_results ? null : m_results.clone();
	}

	@Override
	public synchronized GetEulasResponse setResults(Eula[] results)
	{
		// A null array stays null; otherwise a shallow copy is stored, sharing the Eula objects
		// but not the array itself.
		m_results = null == results ? null : results.clone();
		
		return this;
	}
}
