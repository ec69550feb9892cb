/*
 * Carries a correlation ID, a result count and an array of GpsPosition. Every accessor locks the
 * instance, and setters return this so they chain. The array is copied on both set and get, so the
 * caller never shares the array itself, though the GpsPosition elements are shared.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.device.GpsPosition;
import ws.galrarex.api.rest.response.GetGpsPositionsResponse;

public final class GetGpsPositionsResponseImpl
    implements GetGpsPositionsResponse
{

    private String       m_correlationId;
    /**
     * Kept apart from m_results, so setting one never changes the other.
     */
    private Integer      m_resultCount;
    private GpsPosition[]  m_results;

    public synchronized String getCorrelationId() {
        return m_correlationId;
    }

    public synchronized GetGpsPositionsResponse setCorrelationId(String value) {
        m_correlationId = value;
        return this;
    }

    public synchronized Integer getResultCount() {
        return m_resultCount;
    }

    public synchronized GetGpsPositionsResponse setResultCount(Integer value) {
        m_resultCount = value;
        return this;
    }

    public synchronized GpsPosition[] getResults() {
        return ( null == m_results ) ? null : m_results.clone();
    }

    public synchronized GetGpsPositionsResponse setResults(GpsPosition[] value) {
        m_results = ( null == value ) ? null : value.clone();
        return this;
    }

    public static final int API_CHECKSUM = 1979522360;

}
