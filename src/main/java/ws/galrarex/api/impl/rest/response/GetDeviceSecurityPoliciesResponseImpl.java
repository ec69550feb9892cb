/*
 * Carries a device security policy listing reply: a correlation id, a result count and an array of
 * DeviceSecurityPolicy entries. Every accessor synchronizes on the instance, setters return this
 * for chaining, and the array is copied whenever it is stored or read.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.organization.DeviceSecurityPolicy;
import ws.galrarex.api.rest.response.GetDeviceSecurityPoliciesResponse;

public final class GetDeviceSecurityPoliciesResponseImpl implements GetDeviceSecurityPoliciesResponse
{
    private String m_correlationId;

    /**
     * Stored separately from the array; with 6 policies set it stays null until setResultCount(6)
     * is also called.
     */
    private Integer m_resultCount;

    private DeviceSecurityPolicy[] m_results;

    public static final int API_CHECKSUM = 1574591085;

    @Override
    public synchronized final String getCorrelationId()
    {
        return m_correlationId;
    }

    @Override
    public synchronized final GetDeviceSecurityPoliciesResponse setCorrelationId(final String value)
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
    public synchronized final GetDeviceSecurityPoliciesResponse setResultCount(final Integer value)
    {
        m_resultCount = value;

        return this;
    }

    @Override
    public synchronized final DeviceSecurityPolicy[] getResults()
    {
        // Returns a new shallow copy, so a caller sorting or nulling slots in it leaves the stored
        // array unchanged; a null field yields null.
        return null == m_results ? null : m_results.clone();
    }

    @Override
    public synchronized final GetDeviceSecurityPoliciesResponse setResults(final DeviceSecurityPolicy[] value)
    {
        m_results = null == value ? null : value.clone();

        return this;
    }

}
