/*
 * Holds the parameters of a paged request for organization group beans: authorization, correlation
 * id, the any, result-count and compression flags, limit, offset, filters and sort order. Defaults
 * come from an instance initializer rather than field initializers, giving limit 1000, offset 0
 * and all flags false, while the references start null. Every accessor locks the instance and
 * setters return this for chaining. The filter and sort arrays are cloned on the way in and on the
 * way out.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.frmwrk.request.GetBeansFilter;
import ws.galrarex.api.rest.frmwrk.request.GetBeansSortSpecification;
import ws.galrarex.api.rest.request.GetOrganizationGroups;

/**
 * Implementation of the {@link GetOrganizationGroups} request: gets the beans that match the filters.
 */
public final class GetOrganizationGroupsImpl implements GetOrganizationGroups {
    @Override
    public synchronized boolean isAny() {
        return m_any;
    }

    @Override
    public synchronized GetOrganizationGroups setAny(final boolean value) {
        m_any = value;
        return this;
    }

    @Override
    public synchronized RestRequestAuthorization getAuthorization() {
        return m_authorization;
    }

    @Override
    public synchronized GetOrganizationGroups setAuthorization(final RestRequestAuthorization value) {
        m_authorization = value;
        return this;
    }

    @Override
    public synchronized boolean isComputeResultCount() {
        return m_computeResultCount;
    }

    @Override
    public synchronized GetOrganizationGroups setComputeResultCount(final boolean value) {
        m_computeResultCount = value;
        return this;
    }

    @Override
    public synchronized String getCorrelationId() {
        return m_correlationId;
    }

    @Override
    public synchronized GetOrganizationGroups setCorrelationId(final String value) {
        m_correlationId = value;
        return this;
    }

    @Override
    public synchronized boolean isDisableResponseCompression() {
        return m_disableResponseCompression;
    }

    @Override
    public synchronized GetOrganizationGroups setDisableResponseCompression(final boolean value) {
        m_disableResponseCompression = value;
        return this;
    }

    /**
     * Clones on each call, so two calls return two distinct arrays holding the same filter
     * objects. A stored null stays null.
     */
    @Override
    public synchronized GetBeansFilter[] getFilters() {
        return null == m_filters ? null : m_filters.clone();
    }

    /**
     * Cloning here keeps later edits to the caller's array out of this request, but only at the
     * array level, not inside each filter.
     */
    @Override
    public synchronized GetOrganizationGroups setFilters(final GetBeansFilter[] value) {
        m_filters = null == value ? null : value.clone();
        return this;
    }

    @Override
    public synchronized int getLimit() {
        return m_limit;
    }

    /**
     * Stores the value unchecked; nothing in this class ties limit and offset to each other.
     */
    @Override
    public synchronized GetOrganizationGroups setLimit(final int value) {
        m_limit = value;
        return this;
    }

    @Override
    public synchronized int getOffset() {
        return m_offset;
    }

    /**
     * Any int is accepted, negative included, and kept until the next call.
     */
    @Override
    public synchronized GetOrganizationGroups setOffset(final int value) {
        m_offset = value;
        return this;
    }

    @Override
    public synchronized GetBeansSortSpecification[] getSortOrder() {
        return null == m_sortOrder ? null : m_sortOrder.clone();
    }

    @Override
    public synchronized GetOrganizationGroups setSortOrder(final GetBeansSortSpecification[] value) {
        m_sortOrder = null == value ? null : value.clone();
        return this;
    }

    private boolean m_any;
    private RestRequestAuthorization m_authorization;
    private boolean m_computeResultCount;
    private String m_correlationId;
    private boolean m_disableResponseCompression;
    private GetBeansFilter[] m_filters;
    private int m_limit;
    private int m_offset;
    private GetBeansSortSpecification[] m_sortOrder;

    {
        // Runs at construction after the field declarations above, which have no initializers of
        // their own. Only m_limit = 1000 changes a value; the other assignments restate Java
        // defaults.
        m_any = false;
        m_computeResultCount = false;
        m_disableResponseCompression = false;
        m_limit = 1000;
        m_offset = 0;
    }

    public static final int API_CHECKSUM = -1599635364;
}
