/*
 * Wraps one CompletedCourse result and a correlation id in a synchronized mutable bean with
 * chaining setters. The result is kept by reference rather than copied, so the getter returns the
 * same object given to the setter, or null when unset.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.organization.CompletedCourse;
import ws.galrarex.api.rest.response.GetCompletedCourseResponse;

public final class GetCompletedCourseResponseImpl
	implements GetCompletedCourseResponse
{

	@Override
	public synchronized String getCorrelationId()
	{
		return this.m_correlationId;
	}

	@Override
	public synchronized GetCompletedCourseResponse setCorrelationId(
		String value )
	{
		this.m_correlationId = value;
		return this;
	}

	@Override
	public synchronized CompletedCourse getResult()
	{
		return this.m_result;
	}

	@Override
	public synchronized GetCompletedCourseResponse setResult(
		CompletedCourse value )
	{
		this.m_result = value;
		return this;
	}

	private String m_correlationId;
	private CompletedCourse m_result;

	/** API Checksum */
	public static final int API_CHECKSUM = -1141675006;

}
