/*
 * Carries one device firmware policy reply with its correlation id; reads and writes lock the
 * instance and setters return this for chaining.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.organization.DeviceFirmwarePolicy;
import ws.galrarex.api.rest.response.GetDeviceFirmwarePolicyResponse;

public final class GetDeviceFirmwarePolicyResponseImpl implements GetDeviceFirmwarePolicyResponse
{
    private String m_correlationId;

    private DeviceFirmwarePolicy m_result;

    public static final int API_CHECKSUM = -392377560;

    @Override
    public synchronized final String getCorrelationId()
    {
        return m_correlationId;
    }

    @Override
    public synchronized final GetDeviceFirmwarePolicyResponse setCorrelationId(final String value)
    {
        m_correlationId = value;

        return this;
    }

    @Override
    public synchronized final DeviceFirmwarePolicy getResult()
    {
        // Returns the stored DeviceFirmwarePolicy reference, not a copy, so the caller and this
        // reply share one object.
        return m_result;
    }

    @Override
    public synchronized final GetDeviceFirmwarePolicyResponse setResult(final DeviceFirmwarePolicy value)
    {
        m_result = value;

        return this;
    }

}
