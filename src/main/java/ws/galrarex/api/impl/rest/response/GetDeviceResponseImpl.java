/*
 * Carries one device reply and its correlation id, read and written under the instance lock, with
 * setters returning this for chaining.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.rest.response.GetDeviceResponse;

public final class GetDeviceResponseImpl implements GetDeviceResponse
{
    private String m_correlationId;

    private Device m_result;

    public static final int API_CHECKSUM = 1410672271;

    @Override
    public synchronized final String getCorrelationId()
    {
        return m_correlationId;
    }

    @Override
    public synchronized final GetDeviceResponse setCorrelationId(final String value)
    {
        m_correlationId = value;

        return this;
    }

    @Override
    public synchronized final Device getResult()
    {
        // Returns the same Device object that was stored, not a copy, so changes made through it
        // affect this reply.
        return m_result;
    }

    @Override
    public synchronized final GetDeviceResponse setResult(final Device value)
    {
        m_result = value;

        return this;
    }

}
