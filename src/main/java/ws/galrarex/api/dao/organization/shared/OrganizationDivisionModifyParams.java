/*
 * Division settings cover a short name, whether the division's groups may use its devices, and six
 * references to policies or contact information. Name, description and the self-assignment flag
 * come from the extended interfaces. Each setter returns T so that calls can be chained.
 */
package ws.galrarex.api.dao.organization.shared;

import java.util.UUID;

import ws.galrarex.api.dao.emergency.EmergencyResponsePolicy;
import ws.galrarex.api.dao.organization.DeviceFirmwarePolicy;
import ws.galrarex.api.dao.organization.DeviceSecurityPolicy;
import ws.galrarex.api.dao.organization.PowerManagementPolicy;
import ws.galrarex.api.dao.shared.DescriptionObservable;
import ws.galrarex.api.dao.shared.NameObservable;
import ws.galrarex.api.dao.system.EmergencyContactInformation;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.DefaultBooleanValue;
import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.Optional;

/**
 * The modifiable fields of an organization division. A policy left <code>null</code> is inherited from the
 * organization.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface OrganizationDivisionModifyParams<T>
        extends NameObservable<T>, DescriptionObservable<T>, AllowSelfAssignmentObservable<T> {

    /**
     * Seven of these keys (SHORT_NAME and the six reference ids) hold the same strings as the
     * constants of the same names in OrganizationAdminModifyParams, so one property name applies
     * at both levels.
     */
    String SHORT_NAME = "shortName";
    String ALLOW_GROUPS_TO_USE_DIVISION_DEVICES = "allowGroupsToUseDivisionDevices";
    String ASSIGNED_POWER_MANAGEMENT_POLICY_ID = "assignedPowerManagementPolicyId";
    String UNASSIGNED_POWER_MANAGEMENT_POLICY_ID = "unassignedPowerManagementPolicyId";
    String FIRMWARE_POLICY_ID = "firmwarePolicyId";
    String SECURITY_POLICY_ID = "securityPolicyId";
    String EMERGENCY_RESPONSE_POLICY_ID = "emergencyResponsePolicyId";
    String EMERGENCY_CONTACT_INFORMATION_ID = "emergencyContactInformationId";

    /**
     * The same 20-character limit as the organization's short name.
     */
    @MaxStringLength(20)
    String getShortName();

    T setShortName(String shortName);

    /**
     * When <code>true</code>, the groups of the division may use the devices of the division.
     */
    @DefaultBooleanValue(false)
    boolean isAllowGroupsToUseDivisionDevices();

    T setAllowGroupsToUseDivisionDevices(boolean allowGroupsToUseDivisionDevices);

    @Optional
    @References(PowerManagementPolicy.class)
    UUID getAssignedPowerManagementPolicyId();

    T setAssignedPowerManagementPolicyId(UUID assignedPowerManagementPolicyId);

    @Optional
    @References(PowerManagementPolicy.class)
    UUID getUnassignedPowerManagementPolicyId();

    T setUnassignedPowerManagementPolicyId(UUID unassignedPowerManagementPolicyId);

    /**
     * Refers to a DeviceFirmwarePolicy record, the same target type as the organization's firmware
     * policy.
     */
    @Optional
    @References(DeviceFirmwarePolicy.class)
    UUID getFirmwarePolicyId();

    T setFirmwarePolicyId(UUID firmwarePolicyId);

    @Optional
    @References(DeviceSecurityPolicy.class)
    UUID getSecurityPolicyId();

    T setSecurityPolicyId(UUID securityPolicyId);

    @Optional
    @References(EmergencyResponsePolicy.class)
    UUID getEmergencyResponsePolicyId();

    T setEmergencyResponsePolicyId(UUID emergencyResponsePolicyId);

    /**
     * Optional at both the organization and the division level, so both levels may leave it null.
     */
    @Optional
    @References(EmergencyContactInformation.class)
    UUID getEmergencyContactInformationId();

    T setEmergencyContactInformationId(UUID emergencyContactInformationId);

}
