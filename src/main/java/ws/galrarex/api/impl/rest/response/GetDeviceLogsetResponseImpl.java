/*
 * Carries a single device logset reply and its correlation id, each accessed under the instance
 * lock, with setters returning this.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.device.DeviceLogset;
import ws.galrarex.api.rest.response.GetDeviceLogsetResponse;

public final class GetDeviceLogsetResponseImpl implements GetDeviceLogsetResponse
{
    private String m_correlationId;

    private DeviceLogset m_result;

    public static final int API_CHECKSUM = -18215766;

    @Override
    public synchronized final String getCorrelationId()
    {
        return m_correlationId;
    }

    @Override
    public synchronized final GetDeviceLogsetResponse setCorrelationId(final String value)
    {
        m_correlationId = value;

        return this;
    }

    @Override
    public synchronized final DeviceLogset getResult()
    {
        return m_result;
    }

    @Override
    public synchronized final GetDeviceLogsetResponse setResult(final DeviceLogset value)
    {
        // Holds the passed reference without copying, so later changes to that logset appear
        // through getResult; null is allowed.
        m_result = value;

        return this;
    }

}
