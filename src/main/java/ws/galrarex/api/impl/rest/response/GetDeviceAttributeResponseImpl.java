/*
 * Carries one device attribute reply plus its correlation id; reads and writes are synchronized on
 * the instance and setters return this.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.device.DeviceAttribute;
import ws.galrarex.api.rest.response.GetDeviceAttributeResponse;

public final class GetDeviceAttributeResponseImpl implements GetDeviceAttributeResponse
{
    private String m_correlationId;

    private DeviceAttribute m_result;

    public static final int API_CHECKSUM = 184481762;

    @Override
    public synchronized final String getCorrelationId()
    {
        return m_correlationId;
    }

    @Override
    public synchronized final GetDeviceAttributeResponse setCorrelationId(final String value)
    {
        m_correlationId = value;

        return this;
    }

    @Override
    public synchronized final DeviceAttribute getResult()
    {
        // Returns the stored reference itself, not a copy, so the caller shares that
        // DeviceAttribute object with this reply.
        return m_result;
    }

    @Override
    public synchronized final GetDeviceAttributeResponse setResult(final DeviceAttribute value)
    {
        m_result = value;

        return this;
    }

}
