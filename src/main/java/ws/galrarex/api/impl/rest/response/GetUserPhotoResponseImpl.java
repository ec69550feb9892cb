/*
 * Holds one UserPhoto plus a correlation id, exposed through synchronized accessors whose setters
 * return this for chaining.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.user.UserPhoto;
import ws.galrarex.api.rest.response.GetUserPhotoResponse;

public final class GetUserPhotoResponseImpl implements GetUserPhotoResponse
{
	// -------------------------------------------------------------------------------------------
	// FIELDS
	// -------------------------------------------------------------------------------------------

	private String m_correlationId;
	/**
	 * Stored and returned as the same reference; no copy is made in either direction.
	 */
	private UserPhoto m_result;
	
	public static final int API_CHECKSUM = -1425660895;

	// -------------------------------------------------------------------------------------------
	// METHODS
	// -------------------------------------------------------------------------------------------

	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}

	@Override
	public synchronized GetUserPhotoResponse setCorrelationId(final String value)
	{
		m_correlationId = value;
		return this;
	}

	@Override
	public synchronized UserPhoto getResult()
	{
		// Null until setResult is called with a value.
		return m_result;
	}

	@Override
	public synchronized GetUserPhotoResponse setResult(final UserPhoto value)
	{
		m_result = value;
		return this;
	}
}
