/*
 * Holds a correlation ID, a result count and a NotificationFailure array. Every accessor locks the
 * instance, and setters return this so they chain.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.organization.NotificationFailure;
import ws.galrarex.api.rest.response.GetNotificationFailuresResponse;

public final class GetNotificationFailuresResponseImpl
    implements GetNotificationFailuresResponse
{

    private String                   m_correlationId;
    private Integer                  m_resultCount;
    private NotificationFailure[]  m_results;

    public synchronized String getCorrelationId() {
        return m_correlationId;
    }

    public synchronized GetNotificationFailuresResponse setCorrelationId(String value) {
        m_correlationId = value;
        return this;
    }

    public synchronized Integer getResultCount() {
        return m_resultCount;
    }

    public synchronized GetNotificationFailuresResponse setResultCount(Integer value) {
        m_resultCount = value;
        return this;
    }

    /**
     * Clones under the lock, so the caller gets its own array, but the NotificationFailure objects
     * inside are the same ones stored here.
     */
    public synchronized NotificationFailure[] getResults() {
        return ( null == m_results ) ? null : m_results.clone();
    }

    /**
     * A null argument clears the stored array rather than throwing.
     */
    public synchronized GetNotificationFailuresResponse setResults(NotificationFailure[] value) {
        m_results = ( null == value ) ? null : value.clone();
        return this;
    }

    public static final int API_CHECKSUM = 644191898;

}
