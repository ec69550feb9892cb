package ws.galrarex.api.dao.organization.shared;

import java.util.UUID;

import ws.galrarex.api.dao.emergency.EmergencyResponsePolicy;
import ws.galrarex.api.dao.emergency.shared.EmergencyRetentionObservable;
import ws.galrarex.api.dao.organization.DeviceFirmwarePolicy;
import ws.galrarex.api.dao.organization.DeviceSecurityPolicy;
import ws.galrarex.api.dao.organization.PowerManagementPolicy;
import ws.galrarex.api.dao.shared.DescriptionObservable;
import ws.galrarex.api.dao.shared.NameObservable;
import ws.galrarex.api.dao.system.EmergencyContactInformation;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.DefaultEnumValue;
import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.Optional;
import ws.galrarex.util.bean.lang.PasswordStrengthType;

/**
 * The fields of an organization that an administrator may set.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface OrganizationAdminModifyParams<T>
        extends NameObservable<T>, DescriptionObservable<T>, EmergencyRetentionObservable<T> {

    String SHORT_NAME = "shortName";
    String GOOGLE_API_KEY = "googleApiKey";
    String PASSWORD_POLICY = "passwordPolicy";
    String PASSWORD_SELF_RECOVERY_POLICY = "passwordSelfRecoveryPolicy";
    String DEFAULT_PASSPHRASE_ALL_CLEAR = "defaultPassphraseAllClear";
    String DEFAULT_PASSPHRASE_DURESS = "defaultPassphraseDuress";
    String SMS_INVITE_MESSAGE = "smsInviteMessage";
    String EMAIL_INVITE_MESSAGE = "emailInviteMessage";
    String ASSIGNED_POWER_MANAGEMENT_POLICY_ID = "assignedPowerManagementPolicyId";
    String UNASSIGNED_POWER_MANAGEMENT_POLICY_ID = "unassignedPowerManagementPolicyId";
    String FIRMWARE_POLICY_ID = "firmwarePolicyId";
    String SECURITY_POLICY_ID = "securityPolicyId";
    String EMERGENCY_RESPONSE_POLICY_ID = "emergencyResponsePolicyId";
    String EMERGENCY_CONTACT_INFORMATION_ID = "emergencyContactInformationId";

    @MaxStringLength(20)
    String getShortName();

    T setShortName(String shortName);

    /**
     * May be <code>null</code>.
     */
    @Optional
    @MaxStringLength
    String getGoogleApiKey();

    T setGoogleApiKey(String googleApiKey);

    @DefaultEnumValue("STRONG")
    PasswordStrengthType getPasswordPolicy();

    T setPasswordPolicy(PasswordStrengthType passwordPolicy);

    @DefaultEnumValue("ALLOW_VIA_MULTI_FACTOR")
    PasswordSelfRecoveryPolicyType getPasswordSelfRecoveryPolicy();

    T setPasswordSelfRecoveryPolicy(PasswordSelfRecoveryPolicyType passwordSelfRecoveryPolicy);

    /**
     * The all-clear passphrase given to new users; may be <code>null</code>.
     */
    @Optional
    @MaxStringLength
    String getDefaultPassphraseAllClear();

    T setDefaultPassphraseAllClear(String defaultPassphraseAllClear);

    /**
     * The duress passphrase given to new users; may be <code>null</code>.
     */
    @Optional
    @MaxStringLength
    String getDefaultPassphraseDuress();

    T setDefaultPassphraseDuress(String defaultPassphraseDuress);

    /**
     * The text message that invites new users; may be <code>null</code>.
     */
    @Optional
    @MaxStringLength(160)
    String getSmsInviteMessage();

    T setSmsInviteMessage(String smsInviteMessage);

    /**
     * The e-mail that invites new users; may be <code>null</code>.
     */
    @Optional
    @MaxStringLength(8 * 1024)
    String getEmailInviteMessage();

    T setEmailInviteMessage(String emailInviteMessage);

    /**
     * The power management policy of devices assigned to a user.
     */
    @References(PowerManagementPolicy.class)
    UUID getAssignedPowerManagementPolicyId();

    T setAssignedPowerManagementPolicyId(UUID assignedPowerManagementPolicyId);

    /**
     * The power management policy of devices assigned to nobody.
     */
    @References(PowerManagementPolicy.class)
    UUID getUnassignedPowerManagementPolicyId();

    T setUnassignedPowerManagementPolicyId(UUID unassignedPowerManagementPolicyId);

    @References(DeviceFirmwarePolicy.class)
    UUID getFirmwarePolicyId();

    T setFirmwarePolicyId(UUID firmwarePolicyId);

    @References(DeviceSecurityPolicy.class)
    UUID getSecurityPolicyId();

    T setSecurityPolicyId(UUID securityPolicyId);

    @References(EmergencyResponsePolicy.class)
    UUID getEmergencyResponsePolicyId();

    T setEmergencyResponsePolicyId(UUID emergencyResponsePolicyId);

    /**
     * May be <code>null</code>.
     */
    @Optional
    @References(EmergencyContactInformation.class)
    UUID getEmergencyContactInformationId();

    T setEmergencyContactInformationId(UUID emergencyContactInformationId);

}
