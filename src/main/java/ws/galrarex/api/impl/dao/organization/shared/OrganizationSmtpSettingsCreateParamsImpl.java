/*
 * Carries the values used to create an organization's SMTP settings: endpoint, sender address,
 * username, password, port and a TLS flag. Values go in through chained setters that return the
 * interface type. Every getter and setter locks on the instance, so a reader on another thread
 * sees the value last stored under that lock.
 */
package ws.galrarex.api.impl.dao.organization.shared;

import ws.galrarex.api.dao.organization.shared.OrganizationSmtpSettingsCreateParams;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class OrganizationSmtpSettingsCreateParamsImpl extends BaseIdentifiable 
implements OrganizationSmtpSettingsCreateParams {

	public static final int API_CHECKSUM = -141842610;

	/**
	 * Passes the interface class, not this implementation class, up to BaseIdentifiable.
	 */
	public OrganizationSmtpSettingsCreateParamsImpl() {
		super(OrganizationSmtpSettingsCreateParams.class);
	}

	@Override
	public synchronized String getEndPoint() {
		return m_endPoint;
	}

	@Override
	public synchronized OrganizationSmtpSettingsCreateParams setEndPoint(String value) {
		m_endPoint = value;
		return this;
	}

	@Override
	public synchronized String getFromEmailAddress() {
		return m_fromEmailAddress;
	}

	@Override
	public synchronized OrganizationSmtpSettingsCreateParams setFromEmailAddress(String value) {
		m_fromEmailAddress = value;
		return this;
	}

	@Override
	public synchronized String getPassword() {
		return m_password;
	}

	@Override
	public synchronized OrganizationSmtpSettingsCreateParams setPassword(String value) {
		m_password = value;
		return this;
	}

	@Override
	public synchronized int getPort() {
		return m_port;
	}

	@Override
	public synchronized OrganizationSmtpSettingsCreateParams setPort(int value) {
		m_port = value;
		return this;
	}

	@Override
	public synchronized boolean isTls() {
		return m_tls;
	}

	@Override
	public synchronized OrganizationSmtpSettingsCreateParams setTls(boolean value) {
		m_tls = value;
		return this;
	}

	@Override
	public synchronized String getUsername() {
		return m_username;
	}

	@Override
	public synchronized OrganizationSmtpSettingsCreateParams setUsername(String value) {
		m_username = value;
		return this;
	}

	private String m_endPoint;
	private String m_fromEmailAddress;
	private String m_password;
	/**
	 * Starts at 587, so an object whose setPort is never called reports port 587. setPort applies
	 * no range check, so values such as 0 or 70000 are stored as given.
	 */
	private int m_port = 587;
	private boolean m_tls;
	private String m_username;

}
