/*
 * Carries one device model reply plus its correlation id; every accessor takes the instance lock
 * and setters return this.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.device.DeviceModel;
import ws.galrarex.api.rest.response.GetDeviceModelResponse;

public final class GetDeviceModelResponseImpl implements GetDeviceModelResponse
{
    private String m_correlationId;

    private DeviceModel m_result;

    public static final int API_CHECKSUM = 782615739;

    @Override
    public synchronized final String getCorrelationId()
    {
        return m_correlationId;
    }

    @Override
    public synchronized final GetDeviceModelResponse setCorrelationId(final String value)
    {
        m_correlationId = value;

        return this;
    }

    @Override
    public synchronized final DeviceModel getResult()
    {
        return m_result;
    }

    @Override
    public synchronized final GetDeviceModelResponse setResult(final DeviceModel value)
    {
        // Keeps the caller's DeviceModel reference as is, so it is shared rather than copied; null
        // clears the field.
        m_result = value;

        return this;
    }

}
