/*
 * Wraps one Course result and a correlation id in a synchronized mutable bean whose setters return
 * this for chaining; the Course is stored by reference, so getResult returns the object passed to
 * setResult, or null if unset.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.organization.Course;
import ws.galrarex.api.rest.response.GetCourseResponse;

public final class GetCourseResponseImpl
	implements GetCourseResponse
{

	@Override
	public synchronized String getCorrelationId()
	{
		return this.m_correlationId;
	}

	@Override
	public synchronized GetCourseResponse setCorrelationId(
		String value )
	{
		this.m_correlationId = value;
		return this;
	}

	@Override
	public synchronized Course getResult()
	{
		return this.m_result;
	}

	@Override
	public synchronized GetCourseResponse setResult(
		Course value )
	{
		this.m_result = value;
		return this;
	}

	private String m_correlationId;
	private Course m_result;

	/** API Checksum */
	public static final int API_CHECKSUM = 158856178;

}
