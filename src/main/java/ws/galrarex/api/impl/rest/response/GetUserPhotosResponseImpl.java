/*
 * Carries a list of UserPhoto entries along with a correlation id and a result count. All
 * accessors synchronize on the instance, and each setter returns this for chaining. The photo
 * array is cloned whenever it is stored or read.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.user.UserPhoto;
import ws.galrarex.api.rest.response.GetUserPhotosResponse;

public final class GetUserPhotosResponseImpl implements GetUserPhotosResponse
{
	// -------------------------------------------------------------------------------------------
	// FIELDS
	// -------------------------------------------------------------------------------------------

	private String m_correlationId;
	/**
	 * Not tied to m_results: setting five photos does not make this five. The caller sets it
	 * through setResultCount.
	 */
	private Integer m_resultCount;
	private UserPhoto[] m_results;
	
	public static final int API_CHECKSUM = 2062294880;

	// -------------------------------------------------------------------------------------------
	// METHODS
	// -------------------------------------------------------------------------------------------

	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}

	@Override
	public synchronized GetUserPhotosResponse setCorrelationId(final String value)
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
	public synchronized GetUserPhotosResponse setResultCount(final Integer value)
	{
		m_resultCount = value;
		return this;
	}
	
	@Override
	public synchronized UserPhoto[] getResults()
	{
		// A shallow copy: the array is new, but each UserPhoto in it is the stored instance.
		return null == m_results ? null : m_results.clone();
	}

	@Override
	public synchronized GetUserPhotosResponse setResults(final UserPhoto[] value)
	{
		// Cloning the argument detaches the stored array from the caller's; a null argument is
		// kept as null.
		m_results = null == value ? null : value.clone();
		return this;
	}
}
