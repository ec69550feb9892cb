/*
 * Holds the parameters of a request for GUI client statistics beans as a mutable object:
 * authorization, correlation id, a compression switch, and the paging, counting, filter and sort
 * settings. Every accessor is synchronized on the instance, so a value set on one thread is seen
 * by a getter on another. A chain of setters is not atomic as a whole, though. Each setter returns
 * this, so calls chain, as in new GetGuiClientStatisticsImpl().setLimit(50).setOffset(100). No
 * method checks its argument or needs another to be called first.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.frmwrk.request.GetBeansFilter;
import ws.galrarex.api.rest.frmwrk.request.GetBeansSortSpecification;
import ws.galrarex.api.rest.request.GetGuiClientStatistics;

/**
 * Implementation of the {@link GetGuiClientStatistics} request: gets the beans that match the filters.
 */
public final class GetGuiClientStatisticsImpl implements GetGuiClientStatistics {

    @Override
    public synchronized boolean isAny() {
        return m_any;
    }

    @Override
    public synchronized GetGuiClientStatistics setAny(final boolean value) {
        m_any = value;
        return this;
    }

    @Override
    public synchronized RestRequestAuthorization getAuthorization() {
        return m_authorization;
    }

    @Override
    public synchronized GetGuiClientStatistics setAuthorization(final RestRequestAuthorization value) {
        m_authorization = value;
        return this;
    }

    @Override
    public synchronized boolean isComputeResultCount() {
        return m_computeResultCount;
    }

    @Override
    public synchronized GetGuiClientStatistics setComputeResultCount(final boolean value) {
        m_computeResultCount = value;
        return this;
    }

    @Override
    public synchronized String getCorrelationId() {
        return m_correlationId;
    }

    @Override
    public synchronized GetGuiClientStatistics setCorrelationId(final String value) {
        m_correlationId = value;
        return this;
    }

    @Override
    public synchronized boolean isDisableResponseCompression() {
        return m_disableResponseCompression;
    }

    @Override
    public synchronized GetGuiClientStatistics setDisableResponseCompression(final boolean value) {
        m_disableResponseCompression = value;
        return this;
    }

    /**
     * Returns a fresh copy of the array, so a caller can't reorder or replace the entries held
     * here. The copy is shallow, so the filter objects themselves are shared. A stored null comes
     * back as null.
     */
    @Override
    public synchronized GetBeansFilter[] getFilters() {
        return (null == m_filters) ? null : m_filters.clone();
    }

    /**
     * Copies the given array, so later changes to the caller's array don't reach this request.
     * Null is kept as null rather than turned into an empty array.
     */
    @Override
    public synchronized GetGuiClientStatistics setFilters(final GetBeansFilter[] value) {
        m_filters = (null == value) ? null : value.clone();
        return this;
    }

    @Override
    public synchronized int getLimit() {
        return m_limit;
    }

    /**
     * Stores any int unchanged, zero or negative included. The default of 1000 holds until this is
     * called.
     */
    @Override
    public synchronized GetGuiClientStatistics setLimit(final int value) {
        m_limit = value;
        return this;
    }

    @Override
    public synchronized int getOffset() {
        return m_offset;
    }

    @Override
    public synchronized GetGuiClientStatistics setOffset(final int value) {
        m_offset = value;
        return this;
    }

    /**
     * Copies out the same way as getFilters: the copy is shallow and null stays null.
     */
    @Override
    public synchronized GetBeansSortSpecification[] getSortOrder() {
        return (null == m_sortOrder) ? null : m_sortOrder.clone();
    }

    @Override
    public synchronized GetGuiClientStatistics setSortOrder(final GetBeansSortSpecification[] value) {
        m_sortOrder = (null == value) ? null : value.clone();
        return this;
    }

    /**
     * Starts false like the other flags. Every initializer in this class except m_limit's only
     * restates the Java default for its type.
     */
    private boolean m_any = false;

    private RestRequestAuthorization m_authorization;

    private boolean m_computeResultCount = false;

    private String m_correlationId;

    private boolean m_disableResponseCompression = false;

    private GetBeansFilter[] m_filters;

    /**
     * The maximum number of results to return.
     */
    private int m_limit = 1000;

    private int m_offset = 0;

    private GetBeansSortSpecification[] m_sortOrder;

    /**
     * The checksum of this api.
     */
    public static final int API_CHECKSUM = -1599635364;
}
