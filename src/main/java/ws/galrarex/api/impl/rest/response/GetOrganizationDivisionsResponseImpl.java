/*
 * Response carrying a correlation ID, a result count and an OrganizationDivision array. All
 * accessors hold the instance lock, and the array is cloned on the way in and on the way out.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.organization.OrganizationDivision;
import ws.galrarex.api.rest.response.GetOrganizationDivisionsResponse;

public final class GetOrganizationDivisionsResponseImpl
    implements GetOrganizationDivisionsResponse
{

    private String                 m_correlationId;
    /**
     * Never derived from m_results; with a 5-element array the count still holds whatever the
     * caller set, or null.
     */
    private Integer                m_resultCount;
    private OrganizationDivision[]  m_results;

    public synchronized String getCorrelationId() {
        return m_correlationId;
    }

    public synchronized GetOrganizationDivisionsResponse setCorrelationId(String value) {
        m_correlationId = value;
        return this;
    }

    public synchronized Integer getResultCount() {
        return m_resultCount;
    }

    public synchronized GetOrganizationDivisionsResponse setResultCount(Integer value) {
        m_resultCount = value;
        return this;
    }

    public synchronized OrganizationDivision[] getResults() {
        return ( null == m_results ) ? null : m_results.clone();
    }

    /**
     * Copying here means that clearing the caller's array afterwards leaves these results intact.
     */
    public synchronized GetOrganizationDivisionsResponse setResults(OrganizationDivision[] value) {
        m_results = ( null == value ) ? null : value.clone();
        return this;
    }

    public static final int API_CHECKSUM = -1430173119;

}
