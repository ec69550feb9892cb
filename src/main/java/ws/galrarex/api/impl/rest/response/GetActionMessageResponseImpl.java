/*
 * Wraps one ActionMessage result and a correlation id in a synchronized mutable bean with chaining
 * setters. The result is kept by reference, not copied, so getResult returns the very object given
 * to setResult, or null if it was never set.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.emergency.ActionMessage;
import ws.galrarex.api.rest.response.GetActionMessageResponse;

public final class GetActionMessageResponseImpl
	implements GetActionMessageResponse
{

	@Override
	public synchronized String getCorrelationId()
	{
		return this.m_correlationId;
	}

	@Override
	public synchronized GetActionMessageResponse setCorrelationId(
		String value )
	{
		this.m_correlationId = value;
		return this;
	}

	@Override
	public synchronized ActionMessage getResult()
	{
		return this.m_result;
	}

	@Override
	public synchronized GetActionMessageResponse setResult(
		ActionMessage value )
	{
		this.m_result = value;
		return this;
	}

	private String m_correlationId;
	private ActionMessage m_result;

	/** API Checksum */
	public static final int API_CHECKSUM = -2010894683;

}
