/*
 * Holds a request that pairs a user identifier with an organization permission value, together
 * with the authorization, correlation and response-compression fields, as a mutable bean set
 * through chained setters. Every accessor is synchronized on the instance, and no setter checks
 * for null or for a known user.
 */
package ws.galrarex.api.impl.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.CreateOrganizationPermission;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class CreateOrganizationPermissionImpl extends BaseIdentifiable implements
		CreateOrganizationPermission {

	/**
	 * Passes the CreateOrganizationPermission interface class to BaseIdentifiable.
	 */
	public CreateOrganizationPermissionImpl() {
		super(CreateOrganizationPermission.class);
	}

	@Override
	public synchronized RestRequestAuthorization getAuthorization() {
		return m_authorization;
	}

	@Override
	public synchronized CreateOrganizationPermission setAuthorization(RestRequestAuthorization value) {
		m_authorization = value;
		return this;
	}

	@Override
	public synchronized String getCorrelationId() {
		return m_correlationId;
	}

	@Override
	public synchronized CreateOrganizationPermission setCorrelationId(String value) {
		m_correlationId = value;
		return this;
	}

	@Override
	public synchronized boolean isDisableResponseCompression() {
		return m_disableResponseCompression;
	}

	@Override
	public synchronized CreateOrganizationPermission setDisableResponseCompression(boolean value) {
		m_disableResponseCompression = value;
		return this;
	}

	@Override
	public synchronized OrganizationPermissionType getPermission() {
		return m_permission;
	}

	@Override
	public synchronized CreateOrganizationPermission setPermission(OrganizationPermissionType value) {
		m_permission = value;
		return this;
	}

	@Override
	public synchronized UUID getUserId() {
		return m_userId;
	}

	@Override
	public synchronized CreateOrganizationPermission setUserId(UUID value) {
		m_userId = value;
		return this;
	}

	private RestRequestAuthorization m_authorization;
	private String m_correlationId;
	/**
	 * This is the only primitive field, so it reads false before setDisableResponseCompression is
	 * called, while the other four fields read null.
	 */
	private boolean m_disableResponseCompression = false;
	private OrganizationPermissionType m_permission;
	private UUID m_userId;

	/**
	 * API Checksum for this interface.
	 */
	public static final int API_CHECKSUM = -1234704978;
}
