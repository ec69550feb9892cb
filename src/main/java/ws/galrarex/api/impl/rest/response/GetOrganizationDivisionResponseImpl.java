/*
 * Stores a correlation ID and one OrganizationDivision. Both getters and setters synchronize on
 * the instance, and setters return this so calls chain.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.organization.OrganizationDivision;
import ws.galrarex.api.rest.response.GetOrganizationDivisionResponse;

public final class GetOrganizationDivisionResponseImpl
    implements GetOrganizationDivisionResponse
{

    private String                 m_correlationId;
    private OrganizationDivision  m_result;

    public synchronized String getCorrelationId() {
        return m_correlationId;
    }

    public synchronized GetOrganizationDivisionResponse setCorrelationId(String value) {
        m_correlationId = value;
        return this;
    }

    /**
     * The reference is returned as stored, so changes to the returned OrganizationDivision are
     * visible through this response too.
     */
    public synchronized OrganizationDivision getResult() {
        return m_result;
    }

    public synchronized GetOrganizationDivisionResponse setResult(OrganizationDivision value) {
        m_result = value;
        return this;
    }

    public static final int API_CHECKSUM = 1849784353;

}
