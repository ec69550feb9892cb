/*
 * Holds a correlation id, a result count and an array of GeoFence values, with synchronized
 * accessors and setters that return this for chaining.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.organization.GeoFence;
import ws.galrarex.api.rest.response.GetGeoFencesResponse;

public final class GetGeoFencesResponseImpl implements GetGeoFencesResponse
{
	private String m_correlationId;
	private Integer m_resultCount;
	private GeoFence[] m_results;
	
	public static final int API_CHECKSUM = 857160979;

	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}
	
	@Override
	public synchronized GetGeoFencesResponse setCorrelationId(String value)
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
	public synchronized GetGeoFencesResponse setResultCount(Integer value)
	{
		// The count is not derived from the results array.
		m_resultCount = value;
		
		return this;
	}

	@Override
	public synchronized GeoFence[] getResults()
	{
		// Each call builds a new array, so two calls return different arrays holding the same
		// GeoFence objects.
		return null == m_results ? null : m_results.clone();
	}
	
	@Override
	public synchronized GetGeoFencesResponse setResults(GeoFence[] value)
	{
		m_results = null == value ? null : value.clone();
		
		return this;
	}
}
