/*
 * Carries a correlation ID, a result count and an Organization array. All accessors are
 * synchronized on the instance, and setters return this for chaining.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.rest.response.GetOrganizationsResponse;

public final class GetOrganizationsResponseImpl
    implements GetOrganizationsResponse
{

    private String         m_correlationId;
    /**
     * Set on its own; setResults does not update it, so callers needing both must call both
     * setters.
     */
    private Integer        m_resultCount;
    private Organization[]  m_results;

    public synchronized String getCorrelationId() {
        return m_correlationId;
    }

    public synchronized GetOrganizationsResponse setCorrelationId(String value) {
        m_correlationId = value;
        return this;
    }

    public synchronized Integer getResultCount() {
        return m_resultCount;
    }

    public synchronized GetOrganizationsResponse setResultCount(Integer value) {
        m_resultCount = value;
        return this;
    }

    public synchronized Organization[] getResults() {
        return ( null == m_results ) ? null : m_results.clone();
    }

    /**
     * Cloning here keeps the caller from editing the stored array through its own reference.
     */
    public synchronized GetOrganizationsResponse setResults(Organization[] value) {
        m_results = ( null == value ) ? null : value.clone();
        return this;
    }

    public static final int API_CHECKSUM = 1894616091;

}
