/*
 * Carries the data of a course listing reply: a correlation id, a result count and an array of
 * Course entries. Every getter and setter locks the instance, and each setter returns this so
 * calls can be chained.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.organization.Course;
import ws.galrarex.api.rest.response.GetCoursesResponse;

public final class GetCoursesResponseImpl implements GetCoursesResponse
{
    private String m_correlationId;

    /**
     * Kept apart from m_results: storing an array of 3 entries leaves this null until
     * setResultCount(3) is also called.
     */
    private Integer m_resultCount;

    private Course[] m_results;

    public static final int API_CHECKSUM = -625273210;

    @Override
    public synchronized final String getCorrelationId()
    {
        return m_correlationId;
    }

    @Override
    public synchronized final GetCoursesResponse setCorrelationId(final String value)
    {
        m_correlationId = value;

        return this;
    }

    @Override
    public synchronized final Integer getResultCount()
    {
        return m_resultCount;
    }

    @Override
    public synchronized final GetCoursesResponse setResultCount(final Integer value)
    {
        m_resultCount = value;

        return this;
    }

    @Override
    public synchronized final Course[] getResults()
    {
        // Hands out a shallow copy, so rearranging the returned array leaves the stored one
        // intact; the Course objects themselves are shared, and a null field stays null.
        return null == m_results ? null : m_results.clone();
    }

    @Override
    public synchronized final GetCoursesResponse setResults(final Course[] value)
    {
        m_results = null == value ? null : value.clone();

        return this;
    }

}
