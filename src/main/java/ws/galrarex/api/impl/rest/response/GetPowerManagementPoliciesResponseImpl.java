/*
 * Mutable response holding a correlation ID, a result count and a PowerManagementPolicy array.
 * Each accessor synchronizes on the instance, and each setter returns this so calls chain.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.organization.PowerManagementPolicy;
import ws.galrarex.api.rest.response.GetPowerManagementPoliciesResponse;

public final class GetPowerManagementPoliciesResponseImpl
    implements GetPowerManagementPoliciesResponse
{

    private String                    m_correlationId;
    private Integer                   m_resultCount;
    private PowerManagementPolicy[]  m_results;

    public synchronized String getCorrelationId() {
        return m_correlationId;
    }

    public synchronized GetPowerManagementPoliciesResponse setCorrelationId(String value) {
        m_correlationId = value;
        return this;
    }

    public synchronized Integer getResultCount() {
        return m_resultCount;
    }

    public synchronized GetPowerManagementPoliciesResponse setResultCount(Integer value) {
        m_resultCount = value;
        return this;
    }

    /**
     * Copies the array while holding the lock, so a concurrent setResults cannot swap it midway;
     * the copy is shallow.
     */
    public synchronized PowerManagementPolicy[] getResults() {
        return ( null == m_results ) ? null : m_results.clone();
    }

    public synchronized GetPowerManagementPoliciesResponse setResults(PowerManagementPolicy[] value) {
        m_results = ( null == value ) ? null : value.clone();
        return this;
    }

    /**
     * As a constant static int, its value is inlined into reading classes at compile time.
     */
    public static final int API_CHECKSUM = 1710947311;

}
