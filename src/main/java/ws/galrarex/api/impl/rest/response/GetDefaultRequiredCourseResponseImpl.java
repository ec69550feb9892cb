/*
 * Carries a single default required course reply together with its correlation id, each read and
 * written under the instance lock, with setters returning this for chaining.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.organization.DefaultRequiredCourse;
import ws.galrarex.api.rest.response.GetDefaultRequiredCourseResponse;

public final class GetDefaultRequiredCourseResponseImpl implements GetDefaultRequiredCourseResponse
{
    private String m_correlationId;

    private DefaultRequiredCourse m_result;

    public static final int API_CHECKSUM = -590658348;

    @Override
    public synchronized final String getCorrelationId()
    {
        return m_correlationId;
    }

    @Override
    public synchronized final GetDefaultRequiredCourseResponse setCorrelationId(final String value)
    {
        m_correlationId = value;

        return this;
    }

    @Override
    public synchronized final DefaultRequiredCourse getResult()
    {
        return m_result;
    }

    @Override
    public synchronized final GetDefaultRequiredCourseResponse setResult(final DefaultRequiredCourse value)
    {
        // Stores the reference as given, with no copy, so later changes to the passed object show
        // up through getResult; null is accepted.
        m_result = value;

        return this;
    }

}
