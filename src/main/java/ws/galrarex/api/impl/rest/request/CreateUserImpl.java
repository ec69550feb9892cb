/*
 * Carries the fields of a create-user request as one mutable bean, covering identity and contact
 * data, passphrases, access restrictions and invite choices. Every accessor is synchronized on the
 * instance, so a thread that builds the request and a thread that reads it see the same values.
 * Every setter returns this, so a request can be filled in one chained expression. Setters store
 * what they are given without checks, so null, empty or out-of-range values pass straight through
 * to whatever later reads the request.
 */
package ws.galrarex.api.impl.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.shared.GenderType;
import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.CreateUser;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class CreateUserImpl extends BaseIdentifiable implements CreateUser
{
	public CreateUserImpl()
	{
		// Hands the CreateUser interface type, not CreateUserImpl, to BaseIdentifiable.
		super(CreateUser.class);
	}

	@Override
	public synchronized RestRequestAuthorization getAuthorization()
	{
		return(m_authorization);
	}

	@Override
	public synchronized CreateUser setAuthorization(RestRequestAuthorization value)
	{
		// The authorization can be replaced at any time, and getAuthorization returns whichever
		// value was set last.
		m_authorization = value;
		return(this);
	}

	@Override
	public synchronized String getCitizenship()
	{
		return(m_citizenship);
	}

	@Override
	public synchronized CreateUser setCitizenship(String value)
	{
		m_citizenship = value;
		return(this);
	}

	@Override
	public synchronized String getCorrelationId()
	{
		return(m_correlationId);
	}

	@Override
	public synchronized CreateUser setCorrelationId(String value)
	{
		m_correlationId = value;
		return(this);
	}

	@Override
	public synchronized Long getDateOfBirth()
	{
		// Returns a boxed Long, so callers must handle null when no date of birth was set;
		// unboxing it straight to long would throw NullPointerException.
		return(m_dateOfBirth);
	}

	@Override
	public synchronized CreateUser setDateOfBirth(Long value)
	{
		m_dateOfBirth = value;
		return(this);
	}

	@Override
	public synchronized String getDescription()
	{
		return(m_description);
	}

	@Override
	public synchronized CreateUser setDescription(String value)
	{
		m_description = value;
		return(this);
	}

	@Override
	public synchronized boolean isDisableResponseCompression()
	{
		return(m_disableResponseCompression);
	}

	@Override
	public synchronized CreateUser setDisableResponseCompression(boolean value)
	{
		m_disableResponseCompression = value;
		return(this);
	}

	@Override
	public synchronized UUID getDivisionId()
	{
		return(m_divisionId);
	}

	@Override
	public synchronized CreateUser setDivisionId(UUID value)
	{
		m_divisionId = value;
		return(this);
	}

	@Override
	public synchronized String getEmailAddress()
	{
		return(m_emailAddress);
	}

	@Override
	public synchronized CreateUser setEmailAddress(String value)
	{
		m_emailAddress = value;
		return(this);
	}

	@Override
	public synchronized boolean isEmailVerified()
	{
		return(m_emailVerified);
	}

	@Override
	public synchronized CreateUser setEmailVerified(boolean value)
	{
		// Because the field starts as true, calling this with false is the only way to mark the
		// address as unverified.
		m_emailVerified = value;
		return(this);
	}

	@Override
	public synchronized UUID getEmergencyContactInformationId()
	{
		return(m_emergencyContactInformationId);
	}

	@Override
	public synchronized CreateUser setEmergencyContactInformationId(UUID value)
	{
		m_emergencyContactInformationId = value;
		return(this);
	}

	@Override
	public synchronized String getFirstName()
	{
		return(m_firstName);
	}
	@Override
	public synchronized CreateUser setFirstName(String value)
	{
		m_firstName = value;
		return(this);
	}

	@Override
	public synchronized GenderType getGender()
	{
		return(m_gender);
	}

	@Override
	public synchronized CreateUser setGender(GenderType value)
	{
		m_gender = value;
		return(this);
	}

	@Override
	public synchronized String getGoogleApiKey()
	{
		return(m_googleApiKey);
	}

	@Override
	public synchronized CreateUser setGoogleApiKey(String value)
	{
		m_googleApiKey = value;
		return(this);
	}

	@Override
	public synchronized UUID getGroupId()
	{
		return(m_groupId);
	}

	@Override
	public synchronized CreateUser setGroupId(UUID value)
	{
		m_groupId = value;
		return(this);
	}


	@Override
	public synchronized String getLastName()
	{
		return(m_lastName);
	}

	@Override
	public synchronized CreateUser setLastName(String value)
	{
		m_lastName = value;
		return(this);
	}

	@Override
	public synchronized String getLifeSavingInformation()
	{
		return(m_lifeSavingInformation);
	}

	@Override
	public synchronized CreateUser setLifeSavingInformation(String value)
	{
		m_lifeSavingInformation = value;
		return(this);
	}

	@Override
	public synchronized String getMetadata()
	{
		return(m_metadata);
	}

	@Override
	public synchronized CreateUser setMetadata(String value)
	{
		m_metadata = value;
		return(this);
	}

	@Override
	public synchronized Integer getMfaTimeoutInMins()
	{
		// Null means no timeout was given, and a caller that unboxes the result to int without
		// checking would throw.
		return(m_mfaTimeoutInMins);
	}

	@Override
	public synchronized CreateUser setMfaTimeoutInMins(Integer value)
	{
		m_mfaTimeoutInMins = value;
		return(this);
	}

	@Override
	public synchronized String getName()
	{
		return(m_name);
	}

	@Override
	public synchronized CreateUser setName(String value)
	{
		m_name = value;
		return(this);
	}

	@Override
	public synchronized UUID getOrganizationId()
	{
		return(m_organizationId);
	}

	@Override
	public synchronized CreateUser setOrganizationId(UUID value)
	{
		m_organizationId = value;
		return(this);
	}

	@Override
	public synchronized String getPassphraseAllClear()
	{
		return(m_passphraseAllClear);
	}

	@Override
	public synchronized CreateUser setPassphraseAllClear(String value)
	{
		// Keeps the string reference as passed; no hashing, trimming or other processing happens
		// in this class.
		m_passphraseAllClear = value;
		return(this);
	}
	@Override
	public synchronized String getPassphraseDuress()
	{
		return(m_passphraseDuress);
	}

	@Override
	public synchronized CreateUser setPassphraseDuress(String value)
	{
		// Stored separately from the all-clear passphrase, and the two are never compared here.
		m_passphraseDuress = value;
		return(this);
	}

	@Override
	public synchronized String getPhoneNumber()
	{
		return(m_phoneNumber);
	}

	@Override
	public synchronized CreateUser setPhoneNumber(String value)
	{
		m_phoneNumber = value;
		return(this);
	}


	@Override
	public synchronized boolean isPhoneVerified()
	{
		return(m_phoneVerified);
	}

	@Override
	public synchronized CreateUser setPhoneVerified(boolean value)
	{
		// Like email verification, phone verification defaults to true and must be turned off
		// explicitly.
		m_phoneVerified = value;
		return(this);
	}

	@Override
	public synchronized String getRestrictAccessToIps()
	{
		return(m_restrictAccessToIps);
	}

	@Override
	public synchronized CreateUser	setRestrictAccessToIps(String value)
	{
		// Kept as a single string exactly as given, with no parsing done in this class.
		m_restrictAccessToIps = value;
		return(this);
	}

	@Override
	public synchronized boolean isRestrictAccessToKnownComputers()
	{
		return(m_restrictAccessToKnownComputers);
	}

	@Override
	public synchronized CreateUser setRestrictAccessToKnownComputers(boolean value)
	{
		// This defaults to false, so the known-computer restriction applies only after this is
		// called with true.
		m_restrictAccessToKnownComputers = value;
		return(this);
	}
	@Override
	public synchronized boolean isSendEmailInvite()
	{
		return(m_sendEmailInvite);
	}

	@Override
	public synchronized CreateUser setSendEmailInvite(boolean value)
	{
		// Email invites are on by default, so a request that should send no email invite must call
		// this with false.
		m_sendEmailInvite = value;
		return(this);
	}

	@Override
	public synchronized boolean isSendSmsInvite()
	{
		return(m_sendSmsInvite);
	}

	@Override
	public synchronized CreateUser	setSendSmsInvite(boolean value)
	{
		// This flag is independent of the email invite flag; both default to true and can be set
		// separately.
		m_sendSmsInvite = value;
		return(this);
	}

	private RestRequestAuthorization m_authorization;
	private String m_citizenship;
	private String m_correlationId;
	/**
	 * The boxed Long and Integer fields can stay null to mean "unset", unlike the primitive
	 * booleans, which always hold either true or false.
	 */
	private Long   m_dateOfBirth;
	private String m_description;
	private boolean m_disableResponseCompression = false;
	private UUID m_divisionId;
	private String m_emailAddress;
	/**
	 * The booleans do not share one default: the verification and invite flags start true, while
	 * the compression and known-computer flags start false. A freshly built request therefore has
	 * both invite flags set unless the caller changes them.
	 */
	private boolean m_emailVerified = true;
	private UUID m_emergencyContactInformationId;
	private String m_firstName;
	private GenderType m_gender;
	private String m_googleApiKey;
	private UUID m_groupId;
	private String m_lastName;
	private String m_lifeSavingInformation;
	private String m_metadata;
	private Integer m_mfaTimeoutInMins;
	private String m_name;
	private UUID m_organizationId;
	private String m_passphraseAllClear;
	private String m_passphraseDuress;
	private String m_phoneNumber;
	private boolean m_phoneVerified = true;
	private String m_restrictAccessToIps;
	private boolean m_restrictAccessToKnownComputers = false;
	private boolean m_sendEmailInvite = true;
	private boolean m_sendSmsInvite = true;

	/**
	 * A per-class constant that nothing in this class reads.
	 */
	public static final int API_CHECKSUM = 323756144;
}
