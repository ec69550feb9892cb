/*
 * Holds a correlation ID and one PowerManagementPolicy, each behind a method synchronized on the
 * instance. Setters return this, so the response can be filled in a single chained expression.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.organization.PowerManagementPolicy;
import ws.galrarex.api.rest.response.GetPowerManagementPolicyResponse;

public final class GetPowerManagementPolicyResponseImpl
    implements GetPowerManagementPolicyResponse
{

    private String                   m_correlationId;
    private PowerManagementPolicy  m_result;

    public synchronized String getCorrelationId() {
        return m_correlationId;
    }

    public synchronized GetPowerManagementPolicyResponse setCorrelationId(String value) {
        m_correlationId = value;
        return this;
    }

    public synchronized PowerManagementPolicy getResult() {
        return m_result;
    }

    /**
     * Stores the given reference as is; a null value clears any earlier policy.
     */
    public synchronized GetPowerManagementPolicyResponse setResult(PowerManagementPolicy value) {
        m_result = value;
        return this;
    }

    public static final int API_CHECKSUM = 1569707068;

}
