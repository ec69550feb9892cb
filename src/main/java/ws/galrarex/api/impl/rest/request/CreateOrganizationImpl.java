/*
 * Collects the fields of a create-organization request as a mutable, synchronized bean that is
 * filled through chained setters and read through the request interface's getters. Besides policy
 * identifiers and naming fields, it carries default passphrases, invite message texts, a key
 * string, retention bounds and two enum-valued password policies. Several of these start with
 * non-null defaults, so an untouched request still reports concrete values. Each accessor locks
 * the instance for its single read or write, and no cross-field rule is applied here.
 */
package ws.galrarex.api.impl.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.organization.shared.PasswordSelfRecoveryPolicyType;
import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.CreateOrganization;
import ws.galrarex.util.bean.impl.BaseIdentifiable;
import ws.galrarex.util.bean.lang.PasswordStrengthType;

public final class CreateOrganizationImpl extends BaseIdentifiable implements CreateOrganization {

	/**
	 * Hands the CreateOrganization interface class, rather than this implementation class, to the
	 * BaseIdentifiable constructor.
	 */
	public CreateOrganizationImpl() {
		super(CreateOrganization.class);
	}

	@Override
	public synchronized UUID getAssignedPowerManagementPolicyId() {
		return m_assignedPowerManagementPolicyId;
	}

	@Override
	public synchronized CreateOrganization setAssignedPowerManagementPolicyId(UUID value) {
		m_assignedPowerManagementPolicyId = value;
		return this;
	}

	@Override
	public synchronized RestRequestAuthorization getAuthorization() {
		return m_authorization;
	}

	@Override
	public synchronized CreateOrganization setAuthorization(RestRequestAuthorization value) {
		m_authorization = value;
		return this;
	}

	@Override
	public synchronized String getCorrelationId() {
		return m_correlationId;
	}

	@Override
	public synchronized CreateOrganization setCorrelationId(String value) {
		m_correlationId = value;
		return this;
	}

	@Override
	public synchronized String getDefaultPassphraseAllClear() {
		return m_defaultPassphraseAllClear;
	}

	@Override
	public synchronized CreateOrganization setDefaultPassphraseAllClear(String value) {
		m_defaultPassphraseAllClear = value;
		return this;
	}

	@Override
	public synchronized String getDefaultPassphraseDuress() {
		return m_defaultPassphraseDuress;
	}

	@Override
	public synchronized CreateOrganization setDefaultPassphraseDuress(String value) {
		m_defaultPassphraseDuress = value;
		return this;
	}

	@Override
	public synchronized String getDescription() {
		return m_description;
	}

	@Override
	public synchronized CreateOrganization setDescription(String value) {
		m_description = value;
		return this;
	}

	@Override
	public synchronized boolean isDisableResponseCompression() {
		return m_disableResponseCompression;
	}

	@Override
	public synchronized CreateOrganization setDisableResponseCompression(boolean value) {
		m_disableResponseCompression = value;
		return this;
	}

	@Override
	public synchronized String getEmailInviteMessage() {
		return m_emailInviteMessage;
	}

	@Override
	public synchronized CreateOrganization setEmailInviteMessage(String value) {
		m_emailInviteMessage = value;
		return this;
	}

	@Override
	public synchronized UUID getEmergencyContactInformationId() {
		return m_emergencyContactInformationId;
	}

	@Override
	public synchronized CreateOrganization setEmergencyContactInformationId(UUID value) {
		m_emergencyContactInformationId = value;
		return this;
	}

	@Override
	public synchronized UUID getEmergencyResponsePolicyId() {
		return m_emergencyResponsePolicyId;
	}

	@Override
	public synchronized CreateOrganization setEmergencyResponsePolicyId(UUID value) {
		m_emergencyResponsePolicyId = value;
		return this;
	}

	@Override
	public synchronized UUID getFirmwarePolicyId() {
		return m_firmwarePolicyId;
	}

	@Override
	public synchronized CreateOrganization setFirmwarePolicyId(UUID value) {
		m_firmwarePolicyId = value;
		return this;
	}

	@Override
	public synchronized String getGoogleApiKey() {
		return m_googleApiKey;
	}

	@Override
	public synchronized CreateOrganization setGoogleApiKey(String value) {
		// The key is kept as a plain String field and returned exactly as given by the getter;
		// nothing here masks or checks it.
		m_googleApiKey = value;
		return this;
	}

	@Override
	public synchronized Integer getMaxEmergencyRetentionInDays() {
		return m_maxEmergencyRetentionInDays;
	}

	@Override
	public synchronized CreateOrganization setMaxEmergencyRetentionInDays(Integer value) {
		m_maxEmergencyRetentionInDays = value;
		return this;
	}

	@Override
	public synchronized Integer getMinEmergencyRetentionInDays() {
		return m_minEmergencyRetentionInDays;
	}

	@Override
	public synchronized CreateOrganization setMinEmergencyRetentionInDays(Integer value) {
		m_minEmergencyRetentionInDays = value;
		return this;
	}

	@Override
	public synchronized String getName() {
		return m_name;
	}

	@Override
	public synchronized CreateOrganization setName(String value) {
		m_name = value;
		return this;
	}

	@Override
	public synchronized PasswordStrengthType getPasswordPolicy() {
		return m_passwordPolicy;
	}

	@Override
	public synchronized CreateOrganization setPasswordPolicy(PasswordStrengthType value) {
		m_passwordPolicy = value;
		return this;
	}

	@Override
	public synchronized PasswordSelfRecoveryPolicyType getPasswordSelfRecoveryPolicy() {
		return m_passwordSelfRecoveryPolicy;
	}

	@Override
	public synchronized CreateOrganization setPasswordSelfRecoveryPolicy(PasswordSelfRecoveryPolicyType value) {
		m_passwordSelfRecoveryPolicy = value;
		return this;
	}

	@Override
	public synchronized UUID getSecurityPolicyId() {
		return m_securityPolicyId;
	}

	@Override
	public synchronized CreateOrganization setSecurityPolicyId(UUID value) {
		m_securityPolicyId = value;
		return this;
	}

	@Override
	public synchronized String getShortName() {
		return m_shortName;
	}

	@Override
	public synchronized CreateOrganization setShortName(String value) {
		m_shortName = value;
		return this;
	}

	@Override
	public synchronized String getSmsInviteMessage() {
		return m_smsInviteMessage;
	}

	@Override
	public synchronized CreateOrganization setSmsInviteMessage(String value) {
		m_smsInviteMessage = value;
		return this;
	}

	@Override
	public synchronized UUID getUnassignedPowerManagementPolicyId() {
		return m_unassignedPowerManagementPolicyId;
	}

	@Override
	public synchronized CreateOrganization setUnassignedPowerManagementPolicyId(UUID value) {
		m_unassignedPowerManagementPolicyId = value;
		return this;
	}

	@Override
	public synchronized String getUserNameDomain() {
		return m_userNameDomain;
	}

	@Override
	public synchronized CreateOrganization setUserNameDomain(String value) {
		m_userNameDomain = value;
		return this;
	}

	/**
	 * Fields without initializers start null, or false for the boolean. The defaulted fields below
	 * are what a caller gets without ever calling the matching setter.
	 */
	private UUID m_assignedPowerManagementPolicyId;
	private RestRequestAuthorization m_authorization;
	private String m_correlationId;
	private String m_defaultPassphraseAllClear;
	private String m_defaultPassphraseDuress;
	private String m_description;
	private boolean m_disableResponseCompression = false;
	private String m_emailInviteMessage;
	private UUID m_emergencyContactInformationId;
	private UUID m_emergencyResponsePolicyId;
	private UUID m_firmwarePolicyId;
	private String m_googleApiKey;
	/**
	 * The default of 1095 days (three 365-day years) applies only until the setter runs. The
	 * minimum below has no default and starts null.
	 */
	private Integer m_maxEmergencyRetentionInDays = 1095;
	private Integer m_minEmergencyRetentionInDays;
	private String m_name;
	/**
	 * Enum defaults are set on each instance at construction, so changing them here changes what
	 * every new request reports when the caller leaves the policy unset.
	 */
	private PasswordStrengthType m_passwordPolicy = PasswordStrengthType.STRONG;
	private PasswordSelfRecoveryPolicyType m_passwordSelfRecoveryPolicy = PasswordSelfRecoveryPolicyType.ALLOW_VIA_MULTI_FACTOR;
	private UUID m_securityPolicyId;
	private String m_shortName;
	private String m_smsInviteMessage;
	private UUID m_unassignedPowerManagementPolicyId;
	private String m_userNameDomain;

	/**
	 * API Checksum for this interface.
	 */
	public static final int API_CHECKSUM = -116445273;
}
