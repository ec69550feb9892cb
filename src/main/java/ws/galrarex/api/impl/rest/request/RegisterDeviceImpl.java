/*
 * Holds the inputs of a device-registration request: the registration code and password, target
 * division and group ids, an optional firmware build to force, debug and call-home settings, and
 * the commit, CLI and compression flags. All fields are declared together at the top, and each has
 * a synchronized getter and a chaining setter that stores the value as given. Boolean fields start
 * from fixed defaults, while the UUID, Integer and String fields stay null until set.
 */
package ws.galrarex.api.impl.rest.request;

import java.util.UUID;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.RegisterDevice;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * <p>An implementation of the request object used to register a device.</p>
 */
public final class RegisterDeviceImpl
	extends BaseIdentifiable
	implements RegisterDevice
{
	private RestRequestAuthorization m_authorization;
	/**
	 * Has no initializer, so Java's default leaves it false until setCliEnabled(true) is called.
	 */
	private boolean m_cliEnabled;
	/**
	 * The only field here that starts true, so a new request reports isCommit() as true, and a
	 * caller wanting false must call setCommit(false).
	 */
	private boolean m_commit = true;
	private String m_correlationId;
	private String m_debugModules;
	private boolean m_disableResponseCompression = false;
	private UUID m_divisionId;
	/**
	 * Null by default, meaning no firmware build id is supplied unless the caller sets one.
	 */
	private UUID m_forceFirmwareBuildId;
	private boolean m_gpsCallHomeRequired = false;
	private UUID m_groupId;
	/**
	 * A boxed Integer, unlike the boolean m_gpsCallHomeRequired beside it, so it can hold null for
	 * "not supplied" as well as any int value.
	 */
	private Integer m_logCallHomeRequired;
	private String m_registrationCode;
	/**
	 * Kept as the given String and returned unchanged by the getter; this class does no copying,
	 * hashing or clearing of it.
	 */
	private String m_registrationPassword;
	
	/**
	 * <p>Constructs an instance of this object.</p>
	 */
	public RegisterDeviceImpl()
	{
		// Passes the RegisterDevice interface type to the base class.
		super(RegisterDevice.class);
	}

	/** {@inheritDoc} */
	@Override
	public synchronized RestRequestAuthorization getAuthorization()
	{
		return m_authorization;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized RegisterDevice setAuthorization(RestRequestAuthorization value)
	{
		m_authorization = value;
		return this;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized boolean isCliEnabled()
	{
		return m_cliEnabled;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized RegisterDevice setCliEnabled(boolean value)
	{
		m_cliEnabled = value;
		return this;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized boolean isCommit()
	{
		return m_commit;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized RegisterDevice setCommit(boolean value)
	{
		m_commit = value;
		// Returns this so setters can chain, for example new
		// RegisterDeviceImpl().setRegistrationCode(code).setCommit(false). Each call locks
		// separately, so the chain as a whole is not atomic.
		return this;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized RegisterDevice setCorrelationId(String value)
	{
		m_correlationId = value;
		return this;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized String getDebugModules()
	{
		return m_debugModules;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized RegisterDevice setDebugModules(String value)
	{
		m_debugModules = value;
		return this;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized boolean isDisableResponseCompression()
	{
		return m_disableResponseCompression;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized RegisterDevice setDisableResponseCompression(boolean value)
	{
		m_disableResponseCompression = value;
		return this;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized UUID getDivisionId()
	{
		return m_divisionId;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized RegisterDevice setDivisionId(UUID value)
	{
		m_divisionId = value;
		return this;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized UUID getForceFirmwareBuildId()
	{
		return m_forceFirmwareBuildId;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized RegisterDevice setForceFirmwareBuildId(UUID value)
	{
		m_forceFirmwareBuildId = value;
		return this;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized boolean isGpsCallHomeRequired()
	{
		return m_gpsCallHomeRequired;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized RegisterDevice setGpsCallHomeRequired(boolean value)
	{
		m_gpsCallHomeRequired = value;
		return this;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized UUID getGroupId()
	{
		return m_groupId;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized RegisterDevice setGroupId(UUID value)
	{
		m_groupId = value;
		return this;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized Integer getLogCallHomeRequired()
	{
		return m_logCallHomeRequired;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized RegisterDevice setLogCallHomeRequired(Integer value)
	{
		m_logCallHomeRequired = value;
		return this;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized String getRegistrationCode()
	{
		return m_registrationCode;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized RegisterDevice setRegistrationCode(String value)
	{
		m_registrationCode = value;
		return this;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized String getRegistrationPassword()
	{
		return m_registrationPassword;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized RegisterDevice setRegistrationPassword(String value)
	{
		m_registrationPassword = value;
		return this;
	}
	
	/**
	 * <p>Checksum of the defining <code>interface</code>.</p>
	 */
	public static final int API_CHECKSUM = -1106031172;
}
