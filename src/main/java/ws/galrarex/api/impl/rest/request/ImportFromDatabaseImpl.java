/*
 * Holds the settings of a request that names a source database by server, database name, user name
 * and password, all plain strings. It also has two switches that pick which kinds of records to
 * import, alongside the common authorization, correlation id and compression fields. All accessors
 * are synchronized on the instance and setters return it, so a request can be filled in by
 * chaining calls.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.ImportFromDatabase;

public final class ImportFromDatabaseImpl implements ImportFromDatabase {

	@Override
	public synchronized RestRequestAuthorization getAuthorization() {
		return m_authorization;
	}

	@Override
	public synchronized ImportFromDatabase setAuthorization(RestRequestAuthorization value) {
		m_authorization = value;
		return this;
	}

	@Override
	public synchronized String getCorrelationId() {
		return m_correlationId;
	}

	@Override
	public synchronized ImportFromDatabase setCorrelationId(String value) {
		m_correlationId = value;
		return this;
	}

	@Override
	public synchronized String getDbName() {
		return m_dbName;
	}

	@Override
	public synchronized ImportFromDatabase setDbName(String value) {
		m_dbName = value;
		return this;
	}

	@Override
	public synchronized String getDbPassword() {
		return m_dbPassword;
	}

	/**
	 * The password is stored as given and getDbPassword returns that same String.
	 */
	@Override
	public synchronized ImportFromDatabase setDbPassword(String value) {
		m_dbPassword = value;
		return this;
	}

	@Override
	public synchronized String getDbServer() {
		return m_dbServer;
	}

	/**
	 * No setter here validates its input, so null or empty server, name or user values are stored
	 * unchanged.
	 */
	@Override
	public synchronized ImportFromDatabase setDbServer(String value) {
		m_dbServer = value;
		return this;
	}

	@Override
	public synchronized String getDbUsername() {
		return m_dbUsername;
	}

	@Override
	public synchronized ImportFromDatabase setDbUsername(String value) {
		m_dbUsername = value;
		return this;
	}

	@Override
	public synchronized boolean isDisableResponseCompression() {
		return m_disableResponseCompression;
	}

	@Override
	public synchronized ImportFromDatabase setDisableResponseCompression(boolean value) {
		m_disableResponseCompression = value;
		return this;
	}

	@Override
	public synchronized boolean isImportDevices() {
		return m_importDevices;
	}

	@Override
	public synchronized ImportFromDatabase setImportDevices(boolean value) {
		m_importDevices = value;
		return this;
	}

	@Override
	public synchronized boolean isImportUsersAndOrgs() {
		return m_importUsersAndOrgs;
	}

	@Override
	public synchronized ImportFromDatabase setImportUsersAndOrgs(boolean value) {
		m_importUsersAndOrgs = value;
		return this;
	}

	private RestRequestAuthorization m_authorization;
	private String m_correlationId;
	private boolean m_disableResponseCompression = false;
	/**
	 * The four connection strings start null until their setters are called.
	 */
	private String m_dbName;
	private String m_dbPassword;
	private String m_dbServer;
	private String m_dbUsername;
	/**
	 * Neither import switch has an initializer, so Java gives both a starting value of false,
	 * matching the explicit default on the compression flag.
	 */
	private boolean m_importDevices;
	private boolean m_importUsersAndOrgs;

	public static final int API_CHECKSUM = 465699025;

}
