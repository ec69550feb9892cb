/*
 * Carries a device firmware build listing reply: a correlation id, a result count and an array of
 * DeviceFirmwareBuild entries. All accessors lock the instance, setters return this for chaining,
 * and the array is copied whenever it crosses the boundary.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.device.DeviceFirmwareBuild;
import ws.galrarex.api.rest.response.GetDeviceFirmwareBuildsResponse;

public final class GetDeviceFirmwareBuildsResponseImpl implements GetDeviceFirmwareBuildsResponse
{
    private String m_correlationId;

    /**
     * Stored on its own; setResults never touches it, so it reflects only the last setResultCount
     * call.
     */
    private Integer m_resultCount;

    private DeviceFirmwareBuild[] m_results;

    public static final int API_CHECKSUM = 511242968;

    @Override
    public synchronized final String getCorrelationId()
    {
        return m_correlationId;
    }

    @Override
    public synchronized final GetDeviceFirmwareBuildsResponse setCorrelationId(final String value)
    {
        m_correlationId = value;

        return this;
    }

    @Override
    public synchronized final Integer getResultCount()
    {
        return m_resultCount;
    }

    @Override
    public synchronized final GetDeviceFirmwareBuildsResponse setResultCount(final Integer value)
    {
        m_resultCount = value;

        return this;
    }

    @Override
    public synchronized final DeviceFirmwareBuild[] getResults()
    {
        // Each call yields a separate shallow copy, so two callers cannot disturb each other's
        // array or the stored one; null is returned as null.
        return null == m_results ? null : m_results.clone();
    }

    @Override
    public synchronized final GetDeviceFirmwareBuildsResponse setResults(final DeviceFirmwareBuild[] value)
    {
        m_results = null == value ? null : value.clone();

        return this;
    }

}
