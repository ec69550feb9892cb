/*
 * Stores a correlation ID and one OrganizationPermission behind synchronized accessors. Setters
 * return this, so a response can be built as one chained expression.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.user.OrganizationPermission;
import ws.galrarex.api.rest.response.GetOrganizationPermissionResponse;

public final class GetOrganizationPermissionResponseImpl
    implements GetOrganizationPermissionResponse
{

    private String                  m_correlationId;
    private OrganizationPermission  m_result;

    public synchronized String getCorrelationId() {
        return m_correlationId;
    }

    public synchronized GetOrganizationPermissionResponse setCorrelationId(String value) {
        m_correlationId = value;
        return this;
    }

    /**
     * No copy is made, so the caller and this response share the same OrganizationPermission.
     */
    public synchronized OrganizationPermission getResult() {
        return m_result;
    }

    public synchronized GetOrganizationPermissionResponse setResult(OrganizationPermission value) {
        m_result = value;
        return this;
    }

    public static final int API_CHECKSUM = 249936953;

}
