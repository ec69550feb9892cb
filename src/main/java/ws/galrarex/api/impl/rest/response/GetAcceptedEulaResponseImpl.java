/*
 * Wraps a single AcceptedEula result and a correlation id in a synchronized mutable bean whose
 * setters return this. The result is stored by reference, not copied, so getResult returns the
 * same object that was passed to setResult.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.user.AcceptedEula;
import ws.galrarex.api.rest.response.GetAcceptedEulaResponse;

public final class GetAcceptedEulaResponseImpl
	implements GetAcceptedEulaResponse
{

	@Override
	public synchronized String getCorrelationId()
	{
		return this.m_correlationId;
	}

	@Override
	public synchronized GetAcceptedEulaResponse setCorrelationId(
		String value )
	{
		this.m_correlationId = value;
		return this;
	}

	@Override
	public synchronized AcceptedEula getResult()
	{
		return this.m_result;
	}

	@Override
	public synchronized GetAcceptedEulaResponse setResult(
		AcceptedEula value )
	{
		this.m_result = value;
		return this;
	}

	private String m_correlationId;
	private AcceptedEula m_result;

	/** API Checksum */
	public static final int API_CHECKSUM = -1486863708;

}
