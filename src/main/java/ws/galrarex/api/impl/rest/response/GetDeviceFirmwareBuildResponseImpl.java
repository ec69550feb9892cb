/*
 * Carries one device firmware build reply and its correlation id, with each field read and written
 * under the instance lock and setters returning this.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.device.DeviceFirmwareBuild;
import ws.galrarex.api.rest.response.GetDeviceFirmwareBuildResponse;

public final class GetDeviceFirmwareBuildResponseImpl implements GetDeviceFirmwareBuildResponse
{
    private String m_correlationId;

    private DeviceFirmwareBuild m_result;

    public static final int API_CHECKSUM = -1771287876;

    @Override
    public synchronized final String getCorrelationId()
    {
        return m_correlationId;
    }

    @Override
    public synchronized final GetDeviceFirmwareBuildResponse setCorrelationId(final String value)
    {
        m_correlationId = value;

        return this;
    }

    @Override
    public synchronized final DeviceFirmwareBuild getResult()
    {
        return m_result;
    }

    @Override
    public synchronized final GetDeviceFirmwareBuildResponse setResult(final DeviceFirmwareBuild value)
    {
        // Stores the given reference directly, so edits to that DeviceFirmwareBuild after this
        // call are visible through getResult.
        m_result = value;

        return this;
    }

}
