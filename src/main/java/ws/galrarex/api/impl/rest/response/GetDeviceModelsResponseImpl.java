/*
 * Carries a device model listing reply: a correlation id, a result count and an array of
 * DeviceModel entries. All getters and setters lock the instance, setters return this, and the
 * array is cloned on set and on get.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.device.DeviceModel;
import ws.galrarex.api.rest.response.GetDeviceModelsResponse;

public final class GetDeviceModelsResponseImpl implements GetDeviceModelsResponse
{
    private String m_correlationId;

    /**
     * Independent of m_results; setResults does not update it, so callers set the count
     * themselves.
     */
    private Integer m_resultCount;

    private DeviceModel[] m_results;

    public static final int API_CHECKSUM = -1265682847;

    @Override
    public synchronized final String getCorrelationId()
    {
        return m_correlationId;
    }

    @Override
    public synchronized final GetDeviceModelsResponse setCorrelationId(final String value)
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
    public synchronized final GetDeviceModelsResponse setResultCount(final Integer value)
    {
        m_resultCount = value;

        return this;
    }

    @Override
    public synchronized final DeviceModel[] getResults()
    {
        return null == m_results ? null : m_results.clone();
    }

    @Override
    public synchronized final GetDeviceModelsResponse setResults(final DeviceModel[] value)
    {
        // Copies the incoming array so the caller's later edits to its slots are not seen here;
        // the DeviceModel objects are still shared, and null skips the clone.
        m_results = null == value ? null : value.clone();

        return this;
    }

}
