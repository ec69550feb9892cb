/*
 * Carries a single device firmware build mapping reply with its correlation id; accessors are
 * synchronized on the instance and each setter returns this for chaining.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.device.DeviceFirmwareBuildMapping;
import ws.galrarex.api.rest.response.GetDeviceFirmwareBuildMappingResponse;

public final class GetDeviceFirmwareBuildMappingResponseImpl implements GetDeviceFirmwareBuildMappingResponse
{
    private String m_correlationId;

    private DeviceFirmwareBuildMapping m_result;

    public static final int API_CHECKSUM = -893515023;

    @Override
    public synchronized final String getCorrelationId()
    {
        return m_correlationId;
    }

    @Override
    public synchronized final GetDeviceFirmwareBuildMappingResponse setCorrelationId(final String value)
    {
        m_correlationId = value;

        return this;
    }

    @Override
    public synchronized final DeviceFirmwareBuildMapping getResult()
    {
        return m_result;
    }

    @Override
    public synchronized final GetDeviceFirmwareBuildMappingResponse setResult(final DeviceFirmwareBuildMapping value)
    {
        // Keeps the caller's reference rather than a copy, so the same mapping object is visible
        // through getResult; null simply clears the field.
        m_result = value;

        return this;
    }

}
