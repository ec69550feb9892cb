/*
 * Carries a device firmware build mapping listing reply: a correlation id, a result count and an
 * array of DeviceFirmwareBuildMapping entries. Getters and setters all synchronize on the
 * instance, setters return this, and the array is cloned on entry and exit so no outside holder
 * shares it.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.device.DeviceFirmwareBuildMapping;
import ws.galrarex.api.rest.response.GetDeviceFirmwareBuildMappingsResponse;

public final class GetDeviceFirmwareBuildMappingsResponseImpl implements GetDeviceFirmwareBuildMappingsResponse
{
    private String m_correlationId;

    /**
     * Not recomputed from m_results; with 4 mappings stored it reads null until setResultCount(4)
     * is called as well.
     */
    private Integer m_resultCount;

    private DeviceFirmwareBuildMapping[] m_results;

    public static final int API_CHECKSUM = -1091007878;

    @Override
    public synchronized final String getCorrelationId()
    {
        return m_correlationId;
    }

    @Override
    public synchronized final GetDeviceFirmwareBuildMappingsResponse setCorrelationId(final String value)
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
    public synchronized final GetDeviceFirmwareBuildMappingsResponse setResultCount(final Integer value)
    {
        m_resultCount = value;

        return this;
    }

    @Override
    public synchronized final DeviceFirmwareBuildMapping[] getResults()
    {
        return null == m_results ? null : m_results.clone();
    }

    @Override
    public synchronized final GetDeviceFirmwareBuildMappingsResponse setResults(final DeviceFirmwareBuildMapping[] value)
    {
        // The clone is shallow: later slot changes in the caller's array are not seen here, but
        // the mapping objects remain shared; null skips the clone.
        m_results = null == value ? null : value.clone();

        return this;
    }

}
