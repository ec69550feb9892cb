package ws.galrarex.api.impl.rest.frmwrk.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.frmwrk.request.GetBeansFilter;
import ws.galrarex.api.rest.frmwrk.request.GetBeansRestRequest;
import ws.galrarex.api.rest.frmwrk.request.GetBeansSortSpecification;

/**
 * Request to get multiple beans (records).
 */
public final class GetBeansRestRequestImpl implements GetBeansRestRequest {

    /**
     * Any (i.e. true) or all (false) filter clauses are to be satisfied
     */
    @Override
    public synchronized boolean isAny() {
        return m_any;
    }

    /**
     * Any (i.e. true) or all (false) filter clauses are to be satisfied
     */
    @Override
    public synchronized GetBeansRestRequest setAny(boolean value) {
        m_any = value;
        return this;
    }

    /**
     * Authorization information authenticating/authorizing this request
     */
    @Override
    public synchronized RestRequestAuthorization getAuthorization() {
        return m_authorization;
    }

    /**
     * Authorization information authenticating/authorizing this request
     */
    @Override
    public synchronized GetBeansRestRequest setAuthorization(RestRequestAuthorization value) {
        m_authorization = value;
        return this;
    }

    /**
     * Whether or not the count corresponding to the filters should be computed.
     */
    @Override
    public synchronized boolean isComputeResultCount() {
        return m_computeResultCount;
    }

    /**
     * Whether or not the count corresponding to the filters should be computed.
     */
    @Override
    public synchronized GetBeansRestRequest setComputeResultCount(boolean value) {
        m_computeResultCount = value;
        return this;
    }

    /**
     * Correlation ID, if user wishes to specify it
     */
    @Override
    public synchronized String getCorrelationId() {
        return m_correlationId;
    }

    /**
     * Correlation ID, if user wishes to specify it
     */
    @Override
    public synchronized GetBeansRestRequest setCorrelationId(String value) {
        m_correlationId = value;
        return this;
    }

    /**
     * Whether or not response compression is disabled; default is false, i.e. response body will be compressed
     */
    @Override
    public synchronized boolean isDisableResponseCompression() {
        return m_disableResponseCompression;
    }

    /**
     * Whether or not response compression is disabled; default is false, i.e. response body will be compressed
     */
    @Override
    public synchronized GetBeansRestRequest setDisableResponseCompression(boolean value) {
        m_disableResponseCompression = value;
        return this;
    }

    /**
     * Filters to use, if appropriate
     */
    @Override
    public synchronized GetBeansFilter[] getFilters() {
        // Returns a copy so callers cannot replace or reorder the request's filters. The copy is
        // shallow: the filter objects are shared and can still be changed through their setters.
        return null == m_filters ? null : (GetBeansFilter[]) m_filters.clone();
    }

    /**
     * Filters to use, if appropriate
     */
    @Override
    public synchronized GetBeansRestRequest setFilters(GetBeansFilter[] value) {
        // Copies on the way in for the same reason. Null stays null and an empty array stays
        // empty, so the two remain distinguishable.
        m_filters = null == value ? null : (GetBeansFilter[]) value.clone();
        return this;
    }

    /**
     * Limit of results to return
     */
    @Override
    public synchronized int getLimit() {
        return m_limit;
    }

    /**
     * Limit of results to return
     */
    @Override
    public synchronized GetBeansRestRequest setLimit(int value) {
        m_limit = value;
        return this;
    }

    /**
     * Offset for returning results
     */
    @Override
    public synchronized int getOffset() {
        return m_offset;
    }

    /**
     * Offset for returning results
     */
    @Override
    public synchronized GetBeansRestRequest setOffset(int value) {
        m_offset = value;
        return this;
    }

    /**
     * Sort specification
     */
    @Override
    public synchronized GetBeansSortSpecification[] getSortOrder() {
        // Shallow copy, as with filters: array order is protected, but the specification objects
        // are shared.
        return null == m_sortOrder ? null : (GetBeansSortSpecification[]) m_sortOrder.clone();
    }

    /**
     * Sort specification
     */
    @Override
    public synchronized GetBeansRestRequest setSortOrder(GetBeansSortSpecification[] value) {
        // Copied on entry; null and empty arrays are kept distinct.
        m_sortOrder = null == value ? null : (GetBeansSortSpecification[]) value.clone();
        return this;
    }

    /**
     * False by default, so every filter clause must match unless a caller asks for any.
     */
    private boolean m_any = false;
    private RestRequestAuthorization m_authorization;
    /**
     * Off by default, so no total count is computed unless requested.
     */
    private boolean m_computeResultCount = false;
    private String m_correlationId;
    private boolean m_disableResponseCompression = false;
    private GetBeansFilter[] m_filters;
    /**
     * Defaults to 1000 results from offset 0. For example, offset 2000 with limit 1000 asks for
     * the third page of 1000. Neither value is range checked here.
     */
    private int m_limit = 1000;
    private int m_offset = 0;
    private GetBeansSortSpecification[] m_sortOrder;

    /**
     * Class version ID; do not modify.
     */
    public static final int API_CHECKSUM = -1599635364;

}
