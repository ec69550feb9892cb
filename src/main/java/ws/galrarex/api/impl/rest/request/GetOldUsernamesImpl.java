/*
 * Holds the parameters of a paged request for old-username beans. It has the same members and
 * defaults as the statistics request: limit 1000, offset 0, all three flags false and the
 * remaining references null. Accessors are synchronized on the instance and setters return this
 * for chaining. The filter and sort arrays are copied both when stored and when read, so neither
 * the caller's array nor the returned one is shared with this object.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.frmwrk.request.GetBeansFilter;
import ws.galrarex.api.rest.frmwrk.request.GetBeansSortSpecification;
import ws.galrarex.api.rest.request.GetOldUsernames;

/**
 * Implementation of the {@link GetOldUsernames} request: gets the beans that match the filters.
 */
public final class GetOldUsernamesImpl implements GetOldUsernames {

	@Override
	public synchronized boolean isAny() {
		return m_any;
	}

	@Override
	public synchronized GetOldUsernames setAny(boolean value) {
		m_any = value;
		return this;
	}

	@Override
	public synchronized RestRequestAuthorization getAuthorization() {
		return m_authorization;
	}

	@Override
	public synchronized GetOldUsernames setAuthorization(RestRequestAuthorization value) {
		m_authorization = value;
		return this;
	}

	@Override
	public synchronized boolean isComputeResultCount() {
		return m_computeResultCount;
	}

	@Override
	public synchronized GetOldUsernames setComputeResultCount(boolean value) {
		m_computeResultCount = value;
		return this;
	}

	@Override
	public synchronized String getCorrelationId() {
		return m_correlationId;
	}

	@Override
	public synchronized GetOldUsernames setCorrelationId(String value) {
		m_correlationId = value;
		return this;
	}

	@Override
	public synchronized boolean isDisableResponseCompression() {
		return m_disableResponseCompression;
	}

	@Override
	public synchronized GetOldUsernames setDisableResponseCompression(boolean value) {
		m_disableResponseCompression = value;
		return this;
	}

	@Override
	public synchronized GetBeansFilter[] getFilters() {
		// A stored null comes back as null. Otherwise the caller gets a shallow copy that shares
		// the filter objects but not the array.
		return null == m_filters ? null : m_filters.clone();
	}

	@Override
	public synchronized GetOldUsernames setFilters(GetBeansFilter[] value) {
		m_filters = null == value ? null : value.clone();
		return this;
	}

	@Override
	public synchronized int getLimit() {
		return m_limit;
	}

	/**
	 * Stores any int, zero or negative included, without a check.
	 */
	@Override
	public synchronized GetOldUsernames setLimit(int value) {
		m_limit = value;
		return this;
	}

	@Override
	public synchronized int getOffset() {
		return m_offset;
	}

	@Override
	public synchronized GetOldUsernames setOffset(int value) {
		m_offset = value;
		return this;
	}

	@Override
	public synchronized GetBeansSortSpecification[] getSortOrder() {
		return null == m_sortOrder ? null : m_sortOrder.clone();
	}

	@Override
	public synchronized GetOldUsernames setSortOrder(GetBeansSortSpecification[] value) {
		m_sortOrder = null == value ? null : value.clone();
		return this;
	}

	private boolean m_any = false;
	private RestRequestAuthorization m_authorization;
	private boolean m_computeResultCount = false;
	private String m_correlationId;
	private boolean m_disableResponseCompression = false;
	private GetBeansFilter[] m_filters;
	/**
	 * Defaults to 1000, the only field whose initializer differs from the Java default.
	 */
	private int m_limit = 1000;
	private int m_offset = 0;
	private GetBeansSortSpecification[] m_sortOrder;

	/**
	 * Holds the same value as API_CHECKSUM in GetGuiClientStatisticsImpl and
	 * GetOrganizationGroupsImpl, which declare the same set of members.
	 */
	public static final int API_CHECKSUM = -1599635364;

}
