/*
 * Pairs a correlation id and a result count with an array of EmergencyContactInformation records,
 * guarding every field with the instance lock; setters return this for chaining.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.system.EmergencyContactInformation;
import ws.galrarex.api.rest.response.GetEmergencyContactInformationsResponse;

public final class GetEmergencyContactInformationsResponseImpl implements GetEmergencyContactInformationsResponse
{
	private String m_correlationId;
	private Integer m_resultCount;
	private EmergencyContactInformation[] m_results;
	
	public static final int API_CHECKSUM = -1708966396;

	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}
	
	@Override
	public synchronized GetEmergencyContactInformationsResponse setCorrelationId(String value)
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
	public synchronized GetEmergencyContactInformationsResponse setResultCount(Integer value)
	{
		m_resultCount = value;
		
		return this;
	}

	@Override
	public synchronized EmergencyContactInformation[] getResults()
	{
		// Shallow copy: a caller gets its own array of the same length, but the records in it are
		// the same objects held here.
		return null == m_results ? null : m_results.clone();
	}

	@Override
	public synchronized GetEmergencyContactInformationsResponse setResults(EmergencyContactInformation[] value)
	{
		// Cloning here means an array of three records passed in stays at three, even if the
		// caller later replaces or nulls its entries.
		m_results = null == value ? null : value.clone();
		
		return this;
	}
}
