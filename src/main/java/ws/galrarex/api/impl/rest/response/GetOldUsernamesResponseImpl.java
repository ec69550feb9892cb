/*
 * Mutable response object holding a correlation ID, a result count and an OldUsername array, each
 * behind synchronized accessors whose setters return this for chaining.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.user.OldUsername;
import ws.galrarex.api.rest.response.GetOldUsernamesResponse;

public final class GetOldUsernamesResponseImpl
    implements GetOldUsernamesResponse
{

    private String                   m_correlationId;
    /**
     * An Integer rather than an int, so it is null until set; it is stored independently of
     * m_results.
     */
    private Integer                  m_resultCount;
    private OldUsername[]  m_results;

    public synchronized String getCorrelationId() {
        return m_correlationId;
    }

    public synchronized GetOldUsernamesResponse setCorrelationId(String value) {
        m_correlationId = value;
        return this;
    }

    public synchronized Integer getResultCount() {
        return m_resultCount;
    }

    public synchronized GetOldUsernamesResponse setResultCount(Integer value) {
        m_resultCount = value;
        return this;
    }

    public synchronized OldUsername[] getResults() {
        return ( null == m_results ) ? null : m_results.clone();
    }

    /**
     * Shallow copy: later replacing a slot of the passed array has no effect here, but changes
     * made to an OldUsername object still show.
     */
    public synchronized GetOldUsernamesResponse setResults(OldUsername[] value) {
        m_results = ( null == value ) ? null : value.clone();
        return this;
    }

    public static final int API_CHECKSUM = -2078376865;

}
