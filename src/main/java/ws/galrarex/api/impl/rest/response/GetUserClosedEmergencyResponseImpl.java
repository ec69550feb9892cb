/*
 * Carries a single UserClosedEmergency and a correlation id. Both are read and written through
 * synchronized methods, and each setter returns this for chaining.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.emergency.UserClosedEmergency;
import ws.galrarex.api.rest.response.GetUserClosedEmergencyResponse;

public final class GetUserClosedEmergencyResponseImpl implements GetUserClosedEmergencyResponse
{
	// -------------------------------------------------------------------------------------------
	// FIELDS
	// -------------------------------------------------------------------------------------------

	private String m_correlationId;
	/**
	 * Stored by plain reference with no copy, so the object set here is the one later returned.
	 */
	private UserClosedEmergency	m_result;
	
	public static final int API_CHECKSUM = -345679520;
	
	// -------------------------------------------------------------------------------------------
	// METHODS
	// -------------------------------------------------------------------------------------------

	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}

	@Override
	public synchronized GetUserClosedEmergencyResponse setCorrelationId(final String value)
	{
		m_correlationId = value;
		return this;
	}
	
	@Override
	public synchronized UserClosedEmergency getResult()
	{
		// Null when nothing has been set yet, or when null was passed to setResult.
		return m_result;
	}

	@Override
	public synchronized GetUserClosedEmergencyResponse setResult(final UserClosedEmergency value)
	{
		m_result = value;
		return this;
	}
}
