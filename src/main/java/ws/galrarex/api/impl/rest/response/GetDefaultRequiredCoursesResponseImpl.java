/*
 * Carries a default required course listing reply: a correlation id, a result count and an array
 * of DefaultRequiredCourse entries. All accessors synchronize on the instance, and setters return
 * this so a reply can be filled in one chained expression.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.organization.DefaultRequiredCourse;
import ws.galrarex.api.rest.response.GetDefaultRequiredCoursesResponse;

public final class GetDefaultRequiredCoursesResponseImpl implements GetDefaultRequiredCoursesResponse
{
    private String m_correlationId;

    /**
     * Nothing here derives this from the array length, so a caller that sets both keeps them
     * consistent itself.
     */
    private Integer m_resultCount;

    private DefaultRequiredCourse[] m_results;

    public static final int API_CHECKSUM = -1020512356;

    @Override
    public synchronized final String getCorrelationId()
    {
        return m_correlationId;
    }

    @Override
    public synchronized final GetDefaultRequiredCoursesResponse setCorrelationId(final String value)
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
    public synchronized final GetDefaultRequiredCoursesResponse setResultCount(final Integer value)
    {
        m_resultCount = value;

        return this;
    }

    @Override
    public synchronized final DefaultRequiredCourse[] getResults()
    {
        return null == m_results ? null : m_results.clone();
    }

    @Override
    public synchronized final GetDefaultRequiredCoursesResponse setResults(final DefaultRequiredCourse[] value)
    {
        // Cloning lets the caller keep editing its own array afterward without changing this
        // reply; a null argument clears the field instead of throwing, and an empty array is
        // stored as a fresh empty copy.
        m_results = null == value ? null : value.clone();

        return this;
    }

}
