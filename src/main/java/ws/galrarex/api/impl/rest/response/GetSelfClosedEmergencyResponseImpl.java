/*
 * Holds one SelfClosedEmergency together with a correlation id. Each field has a synchronized
 * getter and a setter that returns this for chaining.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.emergency.SelfClosedEmergency;
import ws.galrarex.api.rest.response.GetSelfClosedEmergencyResponse;

public final class GetSelfClosedEmergencyResponseImpl implements GetSelfClosedEmergencyResponse
{
	// -------------------------------------------------------------------------------------------
	// FIELDS
	// -------------------------------------------------------------------------------------------

	private String m_correlationId;
	/**
	 * Kept by reference, unlike the array replies, which clone. Changes made to the object after
	 * setResult are visible through getResult.
	 */
	private SelfClosedEmergency	m_result;
	
	public static final int API_CHECKSUM = -1526627645;
	
	// -------------------------------------------------------------------------------------------
	// METHODS
	// -------------------------------------------------------------------------------------------

	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}

	@Override
	public synchronized GetSelfClosedEmergencyResponse setCorrelationId(final String value)
	{
		m_correlationId = value;
		return this;
	}
	
	@Override
	public synchronized SelfClosedEmergency getResult()
	{
		// Returns the very instance that was stored, or null if setResult was never called or was
		// given null.
		return m_result;
	}

	@Override
	public synchronized GetSelfClosedEmergencyResponse setResult(final SelfClosedEmergency value)
	{
		m_result = value;
		return this;
	}
}
