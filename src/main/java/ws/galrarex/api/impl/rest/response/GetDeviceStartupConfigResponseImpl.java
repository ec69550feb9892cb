/*
 * Carries a device startup configuration reply: a correlation id, an authorization rotation flag
 * held as text and the id of a firmware build. Each getter and setter synchronizes on the
 * instance, and setters return this so the three fields can be filled in one chained expression.
 */
package ws.galrarex.api.impl.rest.response;

import java.util.UUID;

import ws.galrarex.api.rest.response.GetDeviceStartupConfigResponse;

public final class GetDeviceStartupConfigResponseImpl implements GetDeviceStartupConfigResponse
{
    /**
     * Held as a String, not a boolean, and stored exactly as given, so any text or null passes
     * through unchanged.
     */
    private String m_authorizationRotationRequired;

    private String m_correlationId;

    /**
     * UUID is immutable, so keeping the caller's reference needs no copy, unlike the array fields
     * in the listing replies.
     */
    private UUID m_firmwareBuildId;

    public static final int API_CHECKSUM = -864186463;

    @Override
    public synchronized final String getAuthorizationRotationRequired()
    {
        return m_authorizationRotationRequired;
    }

    @Override
    public synchronized final GetDeviceStartupConfigResponse setAuthorizationRotationRequired(final String value)
    {
        m_authorizationRotationRequired = value;

        return this;
    }

    @Override
    public synchronized final String getCorrelationId()
    {
        return m_correlationId;
    }

    @Override
    public synchronized final GetDeviceStartupConfigResponse setCorrelationId(final String value)
    {
        m_correlationId = value;

        return this;
    }

    @Override
    public synchronized final UUID getFirmwareBuildId()
    {
        return m_firmwareBuildId;
    }

    @Override
    public synchronized final GetDeviceStartupConfigResponse setFirmwareBuildId(final UUID value)
    {
        m_firmwareBuildId = value;

        return this;
    }

}
