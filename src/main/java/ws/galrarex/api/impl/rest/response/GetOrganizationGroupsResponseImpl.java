/*
 * Carries a correlation ID, a result count and an OrganizationGroup array as one mutable response.
 * Every accessor synchronizes on the instance, and each setter returns this.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.organization.OrganizationGroup;
import ws.galrarex.api.rest.response.GetOrganizationGroupsResponse;

public final class GetOrganizationGroupsResponseImpl
    implements GetOrganizationGroupsResponse
{

    private String               m_correlationId;
    private Integer              m_resultCount;
    private OrganizationGroup[]  m_results;

    public synchronized String getCorrelationId() {
        return m_correlationId;
    }

    public synchronized GetOrganizationGroupsResponse setCorrelationId(String value) {
        m_correlationId = value;
        return this;
    }

    public synchronized Integer getResultCount() {
        return m_resultCount;
    }

    public synchronized GetOrganizationGroupsResponse setResultCount(Integer value) {
        m_resultCount = value;
        return this;
    }

    /**
     * Each call builds a new array copy, so two calls return distinct arrays holding the same
     * OrganizationGroup objects.
     */
    public synchronized OrganizationGroup[] getResults() {
        return ( null == m_results ) ? null : m_results.clone();
    }

    public synchronized GetOrganizationGroupsResponse setResults(OrganizationGroup[] value) {
        m_results = ( null == value ) ? null : value.clone();
        return this;
    }

    /**
     * Compile-time constant whose value is inlined into reading classes when they compile.
     */
    public static final int API_CHECKSUM = -1726135165;

}
