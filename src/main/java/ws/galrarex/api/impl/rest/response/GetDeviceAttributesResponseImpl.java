/*
 * Carries a device attribute listing reply made of a correlation id, a result count and an array
 * of DeviceAttribute entries. Each accessor takes the instance lock, and the array is copied both
 * when stored and when read.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.device.DeviceAttribute;
import ws.galrarex.api.rest.response.GetDeviceAttributesResponse;

public final class GetDeviceAttributesResponseImpl implements GetDeviceAttributesResponse
{
    private String m_correlationId;

    /**
     * Independent of the array: after setResults with 5 entries this still holds whatever
     * setResultCount last stored, or null.
     */
    private Integer m_resultCount;

    private DeviceAttribute[] m_results;

    public static final int API_CHECKSUM = 1737343325;

    @Override
    public synchronized final String getCorrelationId()
    {
        return m_correlationId;
    }

    @Override
    public synchronized final GetDeviceAttributesResponse setCorrelationId(final String value)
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
    public synchronized final GetDeviceAttributesResponse setResultCount(final Integer value)
    {
        m_resultCount = value;

        return this;
    }

    @Override
    public synchronized final DeviceAttribute[] getResults()
    {
        // A new array is built on each call, so writing into the returned one cannot alter this
        // reply; a null field returns null without cloning.
        return null == m_results ? null : m_results.clone();
    }

    @Override
    public synchronized final GetDeviceAttributesResponse setResults(final DeviceAttribute[] value)
    {
        m_results = null == value ? null : value.clone();

        return this;
    }

}
