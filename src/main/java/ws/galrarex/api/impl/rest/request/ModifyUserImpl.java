/*
 * Holds the fields of a request to change a user account as a mutable bean in which every getter
 * and setter is synchronized on the instance. A caller fills it through chained setters, and a
 * consumer reads it back through the ModifyUser interface. Boxed and reference types (Long,
 * Integer, UUID, String) can use null for an absent value, while the boolean fields start at fixed
 * defaults. The propertiesToModify array is copied both on the way in and on the way out, and
 * every other value is stored and returned by reference.
 */
package ws.galrarex.api.impl.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.shared.GenderType;
import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.ModifyUser;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * <p>An implementation of the request object used to modify a user account.</p>
 */
public final class ModifyUserImpl
	extends BaseIdentifiable
	implements ModifyUser
{
	/**
	 * Every field is guarded by the instance monitor because each accessor is synchronized. A
	 * chain of setters takes the lock once per call, so another thread may see a partly filled
	 * request between calls.
	 */
	private RestRequestAuthorization m_authorization;
	private String m_citizenship;
	private String m_correlationId;
	/**
	 * A boxed Long, so null can mean no date of birth was given; this class does not fix the units
	 * of the number.
	 */
	private Long m_dateOfBirth;
	private String m_description;
	
	/**
	 * <p>Constructs an instance of this object.</p>
	 */
	public ModifyUserImpl()
	{
		// Passes the ModifyUser interface type, not this implementation's class, to the base class
		// constructor.
		super(ModifyUser.class);
	}

	/** {@inheritDoc} */
	@Override
	public synchronized RestRequestAuthorization getAuthorization()
	{
		return m_authorization;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized ModifyUser setAuthorization(RestRequestAuthorization value)
	{
		m_authorization = value;
		// Returning this lets a request be built in one expression, for example new
		// ModifyUserImpl().setCorrelationId(id).setFirstName(name).
		return this;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized String getCitizenship()
	{
		return m_citizenship;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized ModifyUser setCitizenship(String value)
	{
		m_citizenship = value;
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
	public synchronized ModifyUser setCorrelationId(String value)
	{
		m_correlationId = value;
		return this;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized Long getDateOfBirth()
	{
		return m_dateOfBirth;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized ModifyUser setDateOfBirth(Long value)
	{
		m_dateOfBirth = value;
		return this;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized String getDescription()
	{
		return m_description;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized ModifyUser setDescription(String value)
	{
		m_description = value;
		return this;
	}
	
	/**
	 * Starts false, so isDisableResponseCompression() reports false until
	 * setDisableResponseCompression(true) is called.
	 */
	private boolean m_disableResponseCompression = false;
	/** {@inheritDoc} */
	@Override
	public synchronized boolean isDisableResponseCompression()
	{
		return m_disableResponseCompression;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized ModifyUser setDisableResponseCompression(boolean value)
	{
		m_disableResponseCompression = value;
		return this;
	}
	
	/**
	 * UUID values are immutable, so the getter returns the stored reference directly with no copy,
	 * unlike the properties array further down.
	 */
	private UUID m_divisionId;
	/** {@inheritDoc} */
	@Override
	public synchronized UUID getDivisionId()
	{
		return m_divisionId;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized ModifyUser setDivisionId(UUID value)
	{
		m_divisionId = value;
		return this;
	}
	
	private String m_emailAddress;
	/** {@inheritDoc} */
	@Override
	public synchronized String getEmailAddress()
	{
		return m_emailAddress;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized ModifyUser setEmailAddress(String value)
	{
		m_emailAddress = value;
		return this;
	}
	
	/**
	 * Starts true rather than false, so a new request reports the email as verified unless
	 * setEmailVerified(false) is called. A caller copying fields from elsewhere must set this flag
	 * explicitly to avoid keeping the default.
	 */
	private boolean m_emailVerified = true;
	/** {@inheritDoc} */
	@Override
	public synchronized boolean isEmailVerified()
	{
		return m_emailVerified;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized ModifyUser setEmailVerified(boolean value)
	{
		m_emailVerified = value;
		return this;
	}
	
	private UUID m_emergencyContactInformationId;
	/** {@inheritDoc} */
	@Override
	public synchronized UUID getEmergencyContactInformationId()
	{
		return m_emergencyContactInformationId;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized ModifyUser setEmergencyContactInformationId(UUID value)
	{
		m_emergencyContactInformationId = value;
		return this;
	}
	
	private String m_firstName;
	/** {@inheritDoc} */
	@Override
	public synchronized String getFirstName()
	{
		return m_firstName;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized ModifyUser setFirstName(String value)
	{
		m_firstName = value;
		return this;
	}
	
	private GenderType m_gender;
	/** {@inheritDoc} */
	@Override
	public synchronized GenderType getGender()
	{
		return m_gender;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized ModifyUser setGender(GenderType value)
	{
		m_gender = value;
		return this;
	}
	
	private String m_googleApiKey;
	/** {@inheritDoc} */
	@Override
	public synchronized String getGoogleApiKey()
	{
		return m_googleApiKey;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized ModifyUser setGoogleApiKey(String value)
	{
		m_googleApiKey = value;
		return this;
	}
	
	private UUID m_groupId;
	/** {@inheritDoc} */
	@Override
	public synchronized UUID getGroupId()
	{
		return m_groupId;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized ModifyUser setGroupId(UUID value)
	{
		m_groupId = value;
		return this;
	}
	
	private String m_lastName;
	/** {@inheritDoc} */
	@Override
	public synchronized String getLastName()
	{
		return m_lastName;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized ModifyUser setLastName(String value)
	{
		m_lastName = value;
		return this;
	}
	
	private String m_lifeSavingInformation;
	/** {@inheritDoc} */
	@Override
	public synchronized String getLifeSavingInformation()
	{
		return m_lifeSavingInformation;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized ModifyUser setLifeSavingInformation(String value)
	{
		m_lifeSavingInformation = value;
		return this;
	}
	
	private String m_metadata;
	/** {@inheritDoc} */
	@Override
	public synchronized String getMetadata()
	{
		return m_metadata;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized ModifyUser setMetadata(String value)
	{
		m_metadata = value;
		return this;
	}
	
	/**
	 * A boxed Integer, so null can mark the timeout as not supplied, which a primitive int could
	 * not express because it would read as 0.
	 */
	private Integer m_mfaTimeoutInMins;
	/** {@inheritDoc} */
	@Override
	public synchronized Integer getMfaTimeoutInMins()
	{
		return m_mfaTimeoutInMins;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized ModifyUser setMfaTimeoutInMins(Integer value)
	{
		m_mfaTimeoutInMins = value;
		return this;
	}
	
	private String m_name;
	/** {@inheritDoc} */
	@Override
	public synchronized String getName()
	{
		return m_name;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized ModifyUser setName(String value)
	{
		m_name = value;
		return this;
	}
	
	/**
	 * Stored exactly as passed, with no hashing, trimming or null check here; the same holds for
	 * the duress passphrase and the password hash below.
	 */
	private String m_passphraseAllClear;
	/** {@inheritDoc} */
	@Override
	public synchronized String getPassphraseAllClear()
	{
		return m_passphraseAllClear;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized ModifyUser setPassphraseAllClear(String value)
	{
		m_passphraseAllClear = value;
		return this;
	}
	
	private String m_passphraseDuress;
	/** {@inheritDoc} */
	@Override
	public synchronized String getPassphraseDuress()
	{
		return m_passphraseDuress;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized ModifyUser setPassphraseDuress(String value)
	{
		m_passphraseDuress = value;
		return this;
	}
	
	private String m_passwordHash;
	/** {@inheritDoc} */
	@Override
	public synchronized String getPasswordHash()
	{
		return m_passwordHash;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized ModifyUser setPasswordHash(String value)
	{
		m_passwordHash = value;
		return this;
	}
	
	private String m_phoneNumber;
	/** {@inheritDoc} */
	@Override
	public synchronized String getPhoneNumber()
	{
		return m_phoneNumber;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized ModifyUser setPhoneNumber(String value)
	{
		m_phoneNumber = value;
		return this;
	}
	
	/**
	 * Like m_emailVerified, this starts true, so a new request reports the phone as verified until
	 * setPhoneVerified(false) is called.
	 */
	private boolean m_phoneVerified = true;
	/** {@inheritDoc} */
	@Override
	public synchronized boolean isPhoneVerified()
	{
		return m_phoneVerified;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized ModifyUser setPhoneVerified(boolean value)
	{
		m_phoneVerified = value;
		return this;
	}
	
	private UUID m_primaryPhotoId;
	/** {@inheritDoc} */
	@Override
	public synchronized UUID getPrimaryPhotoId()
	{
		return m_primaryPhotoId;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized ModifyUser setPrimaryPhotoId(UUID value)
	{
		m_primaryPhotoId = value;
		return this;
	}
	
	/**
	 * Kept private to this object: the setter stores a clone and the getter hands out a clone, so
	 * neither side can alter the other's array.
	 */
	private String[] m_propertiesToModify;
	/** {@inheritDoc} */
	@Override
	public synchronized String[] getPropertiesToModify()
	{
		// Returns a fresh copy on each call, or null when nothing is stored. For example, after
		// setPropertiesToModify(new String[] {"firstName"}), overwriting element 0 of the returned
		// array does not change what the next call returns. The clone is shallow, which is enough
		// because String elements are immutable.
		return (null == m_propertiesToModify) ? (null) : ((String[])(m_propertiesToModify.clone()));
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized ModifyUser setPropertiesToModify(String[] value)
	{
		// Copies the caller's array so later writes to it do not reach this request. An empty
		// array is copied as empty and null stays null, so null and empty remain distinct.
		m_propertiesToModify = (null == value) ? (null) : ((String[])(value.clone()));
		return this;
	}
	
	/**
	 * Held as one String, not a list; any splitting of it is left to whatever reads it.
	 */
	private String m_restrictAccessToIps;
	/** {@inheritDoc} */
	@Override
	public synchronized String getRestrictAccessToIps()
	{
		return m_restrictAccessToIps;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized ModifyUser setRestrictAccessToIps(String value)
	{
		m_restrictAccessToIps = value;
		return this;
	}
	
	/**
	 * Starts false. Like the other primitive flags here, it always carries a value and cannot
	 * express "not supplied" the way the boxed fields can.
	 */
	private boolean m_restrictAccessToKnownComputers = false;
	/** {@inheritDoc} */
	@Override
	public synchronized boolean isRestrictAccessToKnownComputers()
	{
		return m_restrictAccessToKnownComputers;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized ModifyUser setRestrictAccessToKnownComputers(boolean value)
	{
		m_restrictAccessToKnownComputers = value;
		return this;
	}
	
	/**
	 * False by default, so a new request reports isSuspended() as false unless setSuspended(true)
	 * is called.
	 */
	private boolean m_suspended = false;
	/** {@inheritDoc} */
	@Override
	public synchronized boolean isSuspended()
	{
		return m_suspended;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized ModifyUser setSuspended(boolean value)
	{
		m_suspended = value;
		return this;
	}
	
	/**
	 * <p>Checksum of the defining <code>interface</code>.</p>
	 */
	public static final int API_CHECKSUM = -548092710;
}
