/*
 * Packages a reply listing SelfClosedEmergency entries, together with a correlation id and a
 * separately stored result count. Access goes through synchronized methods that lock on the
 * instance. Each setter returns this for chaining. The results array is cloned on the way in and
 * on the way out.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.emergency.SelfClosedEmergency;
import ws.galrarex.api.rest.response.GetSelfClosedEmergenciesResponse;

public final class GetSelfClosedEmergenciesResponseImpl implements GetSelfClosedEmergenciesResponse
{
	// -------------------------------------------------------------------------------------------
	// FIELDS
	// -------------------------------------------------------------------------------------------

	private String m_correlationId;
	/**
	 * Independent of m_results: for example, storing a three-element array leaves this at whatever
	 * value was set before, or null if it was never set.
	 */
	private Integer m_resultCount;
	private SelfClosedEmergency[] m_results;
	
	public static final int API_CHECKSUM = 795896224;
	
	// -------------------------------------------------------------------------------------------
	// METHODS
	// -------------------------------------------------------------------------------------------

	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}

	@Override
	public synchronized GetSelfClosedEmergenciesResponse setCorrelationId(final String value)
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
	public synchronized GetSelfClosedEmergenciesResponse setResultCount(final Integer value)
	{
		m_resultCount = value;
		return this;
	}

	@Override
	public synchronized SelfClosedEmergency[] getResults()
	{
		// Gives back a copy of the array, so a caller cannot alter the stored slots. The emergency
		// objects inside are the same instances, not copies.
		return null == m_results ? null : m_results.clone();
	}

	@Override
	public synchronized GetSelfClosedEmergenciesResponse setResults(final SelfClosedEmergency[] value)
	{
		// Cloning here breaks the link to the caller's array; a null value is kept as null.
		m_results = null == value ? null : value.clone();
		return this;
	}
}
