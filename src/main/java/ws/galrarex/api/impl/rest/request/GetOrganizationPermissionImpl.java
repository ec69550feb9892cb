/*
 * Holds the parameters of a request for a single organization permission bean: authorization,
 * correlation id, a compression switch and one filter. Every accessor is synchronized on the
 * instance and each setter returns this for chaining. The filter is stored and returned as the
 * same reference, not copied, unlike the filter arrays of the paged requests.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.frmwrk.request.GetBeanFilter;
import ws.galrarex.api.rest.request.GetOrganizationPermission;

/**
 * Implementation of the {@link GetOrganizationPermission} request: gets the bean that matches the filter.
 */
public final class GetOrganizationPermissionImpl implements GetOrganizationPermission {
    @Override
    public synchronized RestRequestAuthorization getAuthorization() {
        return m_authorization;
    }

    @Override
    public synchronized GetOrganizationPermission setAuthorization(final RestRequestAuthorization value) {
        m_authorization = value;
        return this;
    }

    @Override
    public synchronized String getCorrelationId() {
        return m_correlationId;
    }

    @Override
    public synchronized GetOrganizationPermission setCorrelationId(final String value) {
        m_correlationId = value;
        return this;
    }

    @Override
    public synchronized boolean isDisableResponseCompression() {
        return m_disableResponseCompression;
    }

    @Override
    public synchronized GetOrganizationPermission setDisableResponseCompression(final boolean value) {
        m_disableResponseCompression = value;
        return this;
    }

    @Override
    public synchronized GetBeanFilter getFilter() {
        return m_filter;
    }

    /**
     * Accepts null and keeps it; the value is read back unchanged by getFilter.
     */
    @Override
    public synchronized GetOrganizationPermission setFilter(final GetBeanFilter value) {
        m_filter = value;
        return this;
    }

    private RestRequestAuthorization m_authorization;
    private String m_correlationId;
    private boolean m_disableResponseCompression;
    private GetBeanFilter m_filter;

    {
        // Runs on each construction and assigns false, the value the boolean field already has by
        // default.
        m_disableResponseCompression = false;
    }

    public static final int API_CHECKSUM = -1993163296;
}
