/*
 * Carries a single device security policy reply with its correlation id; accessors lock the
 * instance and setters return this.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.organization.DeviceSecurityPolicy;
import ws.galrarex.api.rest.response.GetDeviceSecurityPolicyResponse;

public final class GetDeviceSecurityPolicyResponseImpl implements GetDeviceSecurityPolicyResponse
{
    private String m_correlationId;

    private DeviceSecurityPolicy m_result;

    public static final int API_CHECKSUM = 920124494;

    @Override
    public synchronized final String getCorrelationId()
    {
        return m_correlationId;
    }

    @Override
    public synchronized final GetDeviceSecurityPolicyResponse setCorrelationId(final String value)
    {
        m_correlationId = value;

        return this;
    }

    @Override
    public synchronized final DeviceSecurityPolicy getResult()
    {
        return m_result;
    }

    @Override
    public synchronized final GetDeviceSecurityPolicyResponse setResult(final DeviceSecurityPolicy value)
    {
        // Stores the reference directly with no copy, so the same policy object is visible through
        // getResult; null is accepted.
        m_result = value;

        return this;
    }

}
