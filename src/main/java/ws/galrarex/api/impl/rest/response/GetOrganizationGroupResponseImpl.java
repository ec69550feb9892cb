/*
 * Pairs a correlation ID with one OrganizationGroup, each read and written through methods
 * synchronized on the instance. Setters return this for chaining.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.organization.OrganizationGroup;
import ws.galrarex.api.rest.response.GetOrganizationGroupResponse;

public final class GetOrganizationGroupResponseImpl
    implements GetOrganizationGroupResponse
{

    private String              m_correlationId;
    private OrganizationGroup  m_result;

    public synchronized String getCorrelationId() {
        return m_correlationId;
    }

    public synchronized GetOrganizationGroupResponse setCorrelationId(String value) {
        m_correlationId = value;
        return this;
    }

    public synchronized OrganizationGroup getResult() {
        return m_result;
    }

    /**
     * Accepts null and keeps the given group reference itself, without copying it.
     */
    public synchronized GetOrganizationGroupResponse setResult(OrganizationGroup value) {
        m_result = value;
        return this;
    }

    public static final int API_CHECKSUM = -1721140728;

}
