/*
 * Holds a correlation ID and one Organization. Each accessor locks the instance, so writes from
 * one thread are seen by later reads on another, and setters return this.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.rest.response.GetOrganizationResponse;

public final class GetOrganizationResponseImpl
    implements GetOrganizationResponse
{

    private String        m_correlationId;
    private Organization  m_result;

    public synchronized String getCorrelationId() {
        return m_correlationId;
    }

    public synchronized GetOrganizationResponse setCorrelationId(String value) {
        m_correlationId = value;
        return this;
    }

    /**
     * Returns the stored reference, which is null if setResult was never called.
     */
    public synchronized Organization getResult() {
        return m_result;
    }

    public synchronized GetOrganizationResponse setResult(Organization value) {
        m_result = value;
        return this;
    }

    public static final int API_CHECKSUM = -1389449187;

}
