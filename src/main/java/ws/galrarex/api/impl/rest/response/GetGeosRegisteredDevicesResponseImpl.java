/*
 * Groups a correlation id, a result count and an array of GeosRegisteredDevice records; every
 * accessor locks the instance, and setters return this for chaining.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.device.GeosRegisteredDevice;
import ws.galrarex.api.rest.response.GetGeosRegisteredDevicesResponse;

public final class GetGeosRegisteredDevicesResponseImpl implements GetGeosRegisteredDevicesResponse
{
	private String m_correlationId;
	private Integer m_resultCount;
	private GeosRegisteredDevice[] m_results;
	
	public static final int API_CHECKSUM = 691093923;

	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}
	
	@Override
	public synchronized GetGeosRegisteredDevicesResponse setCorrelationId(String value)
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
	public synchronized GetGeosRegisteredDevicesResponse setResultCount(Integer resultCount)
	{
		// Set independently of setResults, so the count need not equal the length of the stored
		// array.
		m_resultCount = resultCount;
		
		return this;
	}

	@Override
	public synchronized GeosRegisteredDevice[] getResults()
	{
		return null == m_results ? null : m_results.clone();
	}
	
	@Override
	public synchronized GetGeosRegisteredDevicesResponse setResults(GeosRegisteredDevice[] results)
	{
		// Copying keeps this response's array fixed once set: if the caller later swaps a device
		// into its own array, the stored copy is unchanged.
		m_results = null == results ? null : results.clone();
		
		return this;
	}
}
