/*
 * Carries a device listing reply: a correlation id, a result count and an array of Device entries.
 * Every accessor takes the instance lock, setters return this, and the array is cloned both on
 * entry and on return.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.rest.response.GetDevicesResponse;

public final class GetDevicesResponseImpl implements GetDevicesResponse
{
    private String m_correlationId;

    /**
     * Kept independent of m_results, so nothing here makes it match the array length.
     */
    private Integer m_resultCount;

    private Device[] m_results;

    public static final int API_CHECKSUM = -254268280;

    @Override
    public synchronized final String getCorrelationId()
    {
        return m_correlationId;
    }

    @Override
    public synchronized final GetDevicesResponse setCorrelationId(final String value)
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
    public synchronized final GetDevicesResponse setResultCount(final Integer value)
    {
        m_resultCount = value;

        return this;
    }

    @Override
    public synchronized final Device[] getResults()
    {
        return null == m_results ? null : m_results.clone();
    }

    @Override
    public synchronized final GetDevicesResponse setResults(final Device[] value)
    {
        // Copying means the caller's array can change afterward without altering this reply; the
        // Device objects are shared, and null clears the field.
        m_results = null == value ? null : value.clone();

        return this;
    }

}
