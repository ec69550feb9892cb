/*
 * Carries a correlation id and an array of String results behind synchronized accessors. Each
 * setter returns this for chaining. The array is cloned both when it is stored and when it is
 * read, so no caller ever holds the array kept here.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.rest.response.GetSelfAssignableUsersResponse;

public final class GetSelfAssignableUsersResponseImpl implements GetSelfAssignableUsersResponse
{
	// -------------------------------------------------------------------------------------------
	// FIELDS
	// -------------------------------------------------------------------------------------------
	
	private String m_correlationId;
	private String[] m_results;
	
	public static final int API_CHECKSUM = 1963264173;

	// -------------------------------------------------------------------------------------------
	// METHOD
	// -------------------------------------------------------------------------------------------

	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}

	@Override
	public synchronized GetSelfAssignableUsersResponse setCorrelationId(final String value)
	{
		m_correlationId = value;
		return this;
	}

	@Override
	public synchronized String[] getResults()
	{
		// A shallow clone is enough here because String elements cannot be changed in place. Null
		// passes through as null.
		return null == m_results ? null : m_results.clone();
	}

	@Override
	public synchronized GetSelfAssignableUsersResponse setResults(final String[] value)
	{
		// A null argument stays null rather than becoming an empty array, so getResults may return
		// null.
		m_results = null == value ? null : value.clone();
		return this;
	}
}
