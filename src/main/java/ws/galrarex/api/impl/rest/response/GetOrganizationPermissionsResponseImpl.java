/*
 * Mutable response holding a correlation ID, a result count and an OrganizationPermission array.
 * All six accessors synchronize on the instance, and setters return this.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.user.OrganizationPermission;
import ws.galrarex.api.rest.response.GetOrganizationPermissionsResponse;

public final class GetOrganizationPermissionsResponseImpl
    implements GetOrganizationPermissionsResponse
{

    private String                   m_correlationId;
    /**
     * Free-standing count: it is not checked against m_results, so the two can disagree, and null
     * is allowed.
     */
    private Integer                  m_resultCount;
    private OrganizationPermission[]  m_results;

    public synchronized String getCorrelationId() {
        return m_correlationId;
    }

    public synchronized GetOrganizationPermissionsResponse setCorrelationId(String value) {
        m_correlationId = value;
        return this;
    }

    public synchronized Integer getResultCount() {
        return m_resultCount;
    }

    public synchronized GetOrganizationPermissionsResponse setResultCount(Integer value) {
        m_resultCount = value;
        return this;
    }

    public synchronized OrganizationPermission[] getResults() {
        return ( null == m_results ) ? null : m_results.clone();
    }

    /**
     * A null argument is stored as null; any other array is cloned, so even an empty array is
     * stored as a separate empty array.
     */
    public synchronized GetOrganizationPermissionsResponse setResults(OrganizationPermission[] value) {
        m_results = ( null == value ) ? null : value.clone();
        return this;
    }

    public static final int API_CHECKSUM = -567169604;

}
