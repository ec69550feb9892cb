/*
 * Pairs a correlation ID with a count and a GuiBuild array, all guarded by the instance lock.
 * Setters return this, so the response can be filled in one chained expression.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.system.GuiBuild;
import ws.galrarex.api.rest.response.GetGuiBuildsResponse;

public final class GetGuiBuildsResponseImpl
    implements GetGuiBuildsResponse
{

    private String     m_correlationId;
    private Integer    m_resultCount;
    private GuiBuild[]  m_results;

    public synchronized String getCorrelationId() {
        return m_correlationId;
    }

    public synchronized GetGuiBuildsResponse setCorrelationId(String value) {
        m_correlationId = value;
        return this;
    }

    public synchronized Integer getResultCount() {
        return m_resultCount;
    }

    public synchronized GetGuiBuildsResponse setResultCount(Integer value) {
        m_resultCount = value;
        return this;
    }

    public synchronized GuiBuild[] getResults() {
        return ( null == m_results ) ? null : m_results.clone();
    }

    /**
     * Clones the caller's array, so later writes to its slots leave this response unchanged; null
     * stays null instead of becoming an empty array.
     */
    public synchronized GetGuiBuildsResponse setResults(GuiBuild[] value) {
        m_results = ( null == value ) ? null : value.clone();
        return this;
    }

    public static final int API_CHECKSUM = -334057066;

}
