/*
 * Mutable response carrying a correlation ID, a result count and an array of GuiClientStatistics.
 * Each getter and setter is synchronized on the instance, and each setter returns this.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.system.GuiClientStatistics;
import ws.galrarex.api.rest.response.GetGuiClientStatisticsResponse;

public final class GetGuiClientStatisticsResponseImpl
    implements GetGuiClientStatisticsResponse
{

    private String                   m_correlationId;
    /**
     * Set separately from m_results, so it can differ from the array length, for example a count
     * of 40 beside a 10-element array; it may also be null.
     */
    private Integer                  m_resultCount;
    private GuiClientStatistics[]  m_results;

    public synchronized String getCorrelationId() {
        return m_correlationId;
    }

    public synchronized GetGuiClientStatisticsResponse setCorrelationId(String value) {
        m_correlationId = value;
        return this;
    }

    public synchronized Integer getResultCount() {
        return m_resultCount;
    }

    public synchronized GetGuiClientStatisticsResponse setResultCount(Integer value) {
        m_resultCount = value;
        return this;
    }

    /**
     * Returns a fresh copy made under the lock.
     */
    public synchronized GuiClientStatistics[] getResults() {
        return ( null == m_results ) ? null : m_results.clone();
    }

    public synchronized GetGuiClientStatisticsResponse setResults(GuiClientStatistics[] value) {
        m_results = ( null == value ) ? null : value.clone();
        return this;
    }

    public static final int API_CHECKSUM = 1673427181;

}
