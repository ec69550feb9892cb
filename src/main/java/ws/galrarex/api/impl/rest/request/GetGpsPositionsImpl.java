/*
 * Collects the parameters of a query for GPS position beans: paging by limit and offset, filter
 * and sort arrays, an age limit in hours, and three UUID arrays for device, emergency and user
 * ids, plus three flags, a correlation id and an authorization. Setters return this so a request
 * can be built in one chained expression, and every accessor locks the instance, so each value
 * moves whole between threads. All five array properties are cloned on the way in and on the way
 * out, so no caller holds the stored arrays.
 */
package ws.galrarex.api.impl.rest.request;

import java.util.UUID;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.frmwrk.request.GetBeansFilter;
import ws.galrarex.api.rest.frmwrk.request.GetBeansSortSpecification;
import ws.galrarex.api.rest.request.GetGpsPositions;

/**
 * The implementation of a request to get GPS position beans.
 *
 */
public final class GetGpsPositionsImpl implements GetGpsPositions {

    @Override
    public synchronized boolean isAny() {
        return m_any;
    }

    @Override
    public synchronized GetGpsPositions setAny(final boolean value) {
        m_any = value;
        return this;
    }

    @Override
    public synchronized RestRequestAuthorization getAuthorization() {
        return m_authorization;
    }

    @Override
    public synchronized GetGpsPositions setAuthorization(final RestRequestAuthorization value) {
        m_authorization = value;
        return this;
    }

    @Override
    public synchronized boolean isComputeResultCount() {
        return m_computeResultCount;
    }

    @Override
    public synchronized GetGpsPositions setComputeResultCount(final boolean value) {
        m_computeResultCount = value;
        return this;
    }

    @Override
    public synchronized String getCorrelationId() {
        return m_correlationId;
    }

    @Override
    public synchronized GetGpsPositions setCorrelationId(final String value) {
        m_correlationId = value;
        return this;
    }

    @Override
    public synchronized UUID[] getDeviceIds() {
        // Null until set; otherwise a fresh copy each call. UUID values are immutable, so this
        // shallow copy leaves callers no way to change the stored ids.
        return (null == m_deviceIds) ? null : m_deviceIds.clone();
    }

    @Override
    public synchronized GetGpsPositions setDeviceIds(final UUID[] value) {
        // Copies the array, so a caller that later replaces an id in its own array does not change
        // the request; null and empty arrays are kept as they are.
        m_deviceIds = (null == value) ? null : value.clone();
        return this;
    }

    @Override
    public synchronized boolean isDisableResponseCompression() {
        return m_disableResponseCompression;
    }

    @Override
    public synchronized GetGpsPositions setDisableResponseCompression(final boolean value) {
        m_disableResponseCompression = value;
        return this;
    }

    @Override
    public synchronized UUID[] getEmergencyIds() {
        return (null == m_emergencyIds) ? null : m_emergencyIds.clone();
    }

    @Override
    public synchronized GetGpsPositions setEmergencyIds(final UUID[] value) {
        m_emergencyIds = (null == value) ? null : value.clone();
        return this;
    }

    @Override
    public synchronized GetBeansFilter[] getFilters() {
        // Returns null if filters were never set, else a new copy holding the same filter objects.
        return (null == m_filters) ? null : m_filters.clone();
    }

    @Override
    public synchronized GetGpsPositions setFilters(final GetBeansFilter[] value) {
        m_filters = (null == value) ? null : value.clone();
        return this;
    }

    @Override
    public synchronized int getLimit() {
        return m_limit;
    }

    @Override
    public synchronized GetGpsPositions setLimit(final int value) {
        // Stored without a range check; a negative limit is kept as given.
        m_limit = value;
        return this;
    }

    @Override
    public synchronized int getMaxAgeInHours() {
        return m_maxAgeInHours;
    }

    @Override
    public synchronized GetGpsPositions setMaxAgeInHours(final int value) {
        // Any int is accepted without a check, including 0 and negatives; the default of 1 stays
        // until this is called.
        m_maxAgeInHours = value;
        return this;
    }

    @Override
    public synchronized int getOffset() {
        return m_offset;
    }

    @Override
    public synchronized GetGpsPositions setOffset(final int value) {
        m_offset = value;
        return this;
    }

    @Override
    public synchronized GetBeansSortSpecification[] getSortOrder() {
        return (null == m_sortOrder) ? null : m_sortOrder.clone();
    }

    @Override
    public synchronized GetGpsPositions setSortOrder(final GetBeansSortSpecification[] value) {
        // The caller's sort array is copied, so reordering it afterwards has no effect here.
        m_sortOrder = (null == value) ? null : value.clone();
        return this;
    }

    @Override
    public synchronized UUID[] getUserIds() {
        return (null == m_userIds) ? null : m_userIds.clone();
    }

    @Override
    public synchronized GetGpsPositions setUserIds(final UUID[] value) {
        // Same copy-in rule as the other id arrays: the stored array belongs to this request
        // alone.
        m_userIds = (null == value) ? null : value.clone();
        return this;
    }

    private boolean m_any = false;

    private RestRequestAuthorization m_authorization;

    private boolean m_computeResultCount = false;

    private String m_correlationId;

    private UUID[] m_deviceIds;

    private boolean m_disableResponseCompression = false;

    private UUID[] m_emergencyIds;

    private GetBeansFilter[] m_filters;

    /**
     * The maximum number of results to return.
     */
    private int m_limit = 1000;

    /**
     * The maximum age in hours of GPS positions to return.
     */
    private int m_maxAgeInHours = 1;

    private int m_offset = 0;

    private GetBeansSortSpecification[] m_sortOrder;

    private UUID[] m_userIds;

    /**
     * The checksum of this api.
     */
    public static final int API_CHECKSUM = 888343905;
}
