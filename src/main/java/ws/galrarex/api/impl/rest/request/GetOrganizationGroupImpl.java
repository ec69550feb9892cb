/*
 * Holds the parameters of a request for a single organization group bean: authorization,
 * correlation id, a compression switch and one filter. Unlike the paged requests, the filter is a
 * single object stored and returned as is, with no copy, so the caller and this request hold the
 * same object. Every accessor is synchronized on the instance and each setter returns this for
 * chaining.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.frmwrk.request.GetBeanFilter;
import ws.galrarex.api.rest.request.GetOrganizationGroup;

/**
 * Implementation of the {@link GetOrganizationGroup} request: gets the bean that matches the filter.
 */
public final class GetOrganizationGroupImpl implements GetOrganizationGroup {
    @Override
    public synchronized RestRequestAuthorization getAuthorization() {
        return m_authorization;
    }

    @Override
    public synchronized GetOrganizationGroup setAuthorization(final RestRequestAuthorization value) {
        m_authorization = value;
        return this;
    }

    @Override
    public synchronized String getCorrelationId() {
        return m_correlationId;
    }

    @Override
    public synchronized GetOrganizationGroup setCorrelationId(final String value) {
        m_correlationId = value;
        return this;
    }

    @Override
    public synchronized boolean isDisableResponseCompression() {
        return m_disableResponseCompression;
    }

    @Override
    public synchronized GetOrganizationGroup setDisableResponseCompression(final boolean value) {
        m_disableResponseCompression = value;
        return this;
    }

    /**
     * Returns the stored reference itself, or null if setFilter was never called.
     */
    @Override
    public synchronized GetBeanFilter getFilter() {
        return m_filter;
    }

    @Override
    public synchronized GetOrganizationGroup setFilter(final GetBeanFilter value) {
        m_filter = value;
        return this;
    }

    private RestRequestAuthorization m_authorization;
    private String m_correlationId;
    private boolean m_disableResponseCompression;
    private GetBeanFilter m_filter;

    {
        // Runs on each construction, after the field declarations above, and sets the value the
        // field would already hold by default.
        m_disableResponseCompression = false;
    }

    public static final int API_CHECKSUM = -1993163296;
}
