/*
 * Carries a device firmware policy listing reply: a correlation id, a result count and an array of
 * DeviceFirmwarePolicy entries. Every accessor synchronizes on the instance, setters return this,
 * and the array is cloned on both set and get.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.organization.DeviceFirmwarePolicy;
import ws.galrarex.api.rest.response.GetDeviceFirmwarePoliciesResponse;

public final class GetDeviceFirmwarePoliciesResponseImpl implements GetDeviceFirmwarePoliciesResponse
{
    private String m_correlationId;

    /**
     * Kept separately from m_results, so it may differ from the array length unless the caller
     * sets both to match.
     */
    private Integer m_resultCount;

    private DeviceFirmwarePolicy[] m_results;

    public static final int API_CHECKSUM = -1469450373;

    @Override
    public synchronized final String getCorrelationId()
    {
        return m_correlationId;
    }

    @Override
    public synchronized final GetDeviceFirmwarePoliciesResponse setCorrelationId(final String value)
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
    public synchronized final GetDeviceFirmwarePoliciesResponse setResultCount(final Integer value)
    {
        m_resultCount = value;

        return this;
    }

    @Override
    public synchronized final DeviceFirmwarePolicy[] getResults()
    {
        return null == m_results ? null : m_results.clone();
    }

    @Override
    public synchronized final GetDeviceFirmwarePoliciesResponse setResults(final DeviceFirmwarePolicy[] value)
    {
        // Taking a copy means the caller's array can be reused or changed after this call without
        // affecting the reply; passing null clears the field rather than throwing.
        m_results = null == value ? null : value.clone();

        return this;
    }

}
