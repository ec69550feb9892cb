/*
 * Carries a device logset listing reply made of a correlation id, a result count and an array of
 * DeviceLogset entries. Accessors synchronize on the instance, setters chain by returning this,
 * and the array is copied on the way in and out.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.device.DeviceLogset;
import ws.galrarex.api.rest.response.GetDeviceLogsetsResponse;

public final class GetDeviceLogsetsResponseImpl implements GetDeviceLogsetsResponse
{
    private String m_correlationId;

    /**
     * Not tied to the array: storing 2 logsets leaves this at its previous value until
     * setResultCount(2) runs.
     */
    private Integer m_resultCount;

    private DeviceLogset[] m_results;

    public static final int API_CHECKSUM = 417986287;

    @Override
    public synchronized final String getCorrelationId()
    {
        return m_correlationId;
    }

    @Override
    public synchronized final GetDeviceLogsetsResponse setCorrelationId(final String value)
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
    public synchronized final GetDeviceLogsetsResponse setResultCount(final Integer value)
    {
        m_resultCount = value;

        return this;
    }

    @Override
    public synchronized final DeviceLogset[] getResults()
    {
        // A fresh shallow copy each time, so changes to the returned array never reach the stored
        // one; a null field gives null.
        return null == m_results ? null : m_results.clone();
    }

    @Override
    public synchronized final GetDeviceLogsetsResponse setResults(final DeviceLogset[] value)
    {
        m_results = null == value ? null : value.clone();

        return this;
    }

}
