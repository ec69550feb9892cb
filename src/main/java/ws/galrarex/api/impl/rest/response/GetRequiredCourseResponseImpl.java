/*
 * Stores a correlation ID and one RequiredCourse as a response object. Every getter and setter
 * locks the instance, and setters return this so calls chain.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.organization.RequiredCourse;
import ws.galrarex.api.rest.response.GetRequiredCourseResponse;

public final class GetRequiredCourseResponseImpl
    implements GetRequiredCourseResponse
{

    private String          m_correlationId;
    private RequiredCourse  m_result;

    public synchronized String getCorrelationId() {
        return m_correlationId;
    }

    public synchronized GetRequiredCourseResponse setCorrelationId(String value) {
        m_correlationId = value;
        return this;
    }

    /**
     * Returns the stored reference, not a copy, or null before setResult is called.
     */
    public synchronized RequiredCourse getResult() {
        return m_result;
    }

    public synchronized GetRequiredCourseResponse setResult(RequiredCourse value) {
        m_result = value;
        return this;
    }

    public static final int API_CHECKSUM = -2021445656;

}
