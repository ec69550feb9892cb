/*
 * Describes a request for one item through an authorization, a correlation id, a
 * response-compression flag and a single filter. Every accessor is synchronized on the instance,
 * and each setter returns this so calls can be chained. The filter reference is kept as given
 * rather than copied.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.frmwrk.request.GetBeanFilter;
import ws.galrarex.api.rest.request.GetAdministratorPermission;

public final class GetAdministratorPermissionImpl implements GetAdministratorPermission {

	@Override
	public synchronized RestRequestAuthorization getAuthorization() {
		return m_authorization;
	}

	@Override
	public synchronized GetAdministratorPermission setAuthorization(RestRequestAuthorization value) {
		m_authorization = value;
		return this;
	}

	@Override
	public synchronized String getCorrelationId() {
		return m_correlationId;
	}

	@Override
	public synchronized GetAdministratorPermission setCorrelationId(String value) {
		m_correlationId = value;
		return this;
	}

	@Override
	public synchronized boolean isDisableResponseCompression() {
		return m_disableResponseCompression;
	}

	@Override
	public synchronized GetAdministratorPermission setDisableResponseCompression(boolean value) {
		m_disableResponseCompression = value;
		return this;
	}

	@Override
	public synchronized GetBeanFilter getFilter() {
		return m_filter;
	}

	/**
	 * No copy is made, so the caller and this request share the same filter object afterwards;
	 * null is accepted and stored.
	 */
	@Override
	public synchronized GetAdministratorPermission setFilter(GetBeanFilter value) {
		m_filter = value;
		return this;
	}

	private RestRequestAuthorization m_authorization;
	private String                   m_correlationId;
	private boolean                  m_disableResponseCompression = false;
	private GetBeanFilter            m_filter;

	/**
	 * Inlined into reading classes at compile time, so a new value only reaches them after they
	 * are recompiled.
	 */
	public static final int API_CHECKSUM = -1993163296;

}
