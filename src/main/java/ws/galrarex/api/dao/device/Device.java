/*
 * Describes a hardware device bean that combines create, register, call-home and
 * call-home-response parameters with debug modules, phone number and registration date. It adds
 * ownership, manufacturing state, policy references, location and traffic properties, and each
 * setter returns the device for chaining. Indexes and constants refer to properties by string
 * name, so those strings must match the getter names.
 */
package ws.galrarex.api.dao.device;

import java.util.UUID;

import ws.galrarex.api.dao.device.shared.DeviceCallHomeParams;
import ws.galrarex.api.dao.device.shared.DeviceCallHomeResponseParams;
import ws.galrarex.api.dao.device.shared.DeviceCreateParams;
import ws.galrarex.api.dao.device.shared.DeviceRegisterParams;
import ws.galrarex.api.dao.organization.DeviceFirmwarePolicy;
import ws.galrarex.api.dao.organization.DeviceSecurityPolicy;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.organization.PowerManagementPolicy;
import ws.galrarex.api.dao.shared.ArrayDebugModulesObservable;
import ws.galrarex.api.dao.shared.DateRegisteredObservable;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.NonUniqueIndexes;
import ws.galrarex.util.bean.db.NotPersisted;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.db.UniqueIndexes;
import ws.galrarex.util.bean.lang.DefaultBooleanValue;
import ws.galrarex.util.bean.lang.DefaultLongValue;
import ws.galrarex.util.bean.lang.DefaultToCurrentDate;
import ws.galrarex.util.bean.lang.MatchesRegEx;
import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.Optional;
import ws.galrarex.util.bean.lang.Secret;
import ws.galrarex.util.bean.notify.PhoneNumberObservable;

/**
 * Database model of a hardware device.
 */

@UniqueIndexes({ @Index("name"), @Index("registrationCode"), @Index("serialNumber"), @Index("iccid"),
        @Index(Device.CELLULAR_CARRIER_ID) })
@NonUniqueIndexes({ @Index(Device.FULLY_MANUFACTURED) })
public interface Device extends DatabaseBean, DateRegisteredObservable<Device>,
                                DeviceCreateParams<Device>, DeviceRegisterParams<Device>,
                                DeviceCallHomeParams<Device>, DeviceCallHomeResponseParams<Device>,
                                ArrayDebugModulesObservable<Device>, PhoneNumberObservable<Device> {

    // Each constant equals a property name implied by a getter, such as "delegated" for
    // isDelegated, and the class-level indexes use CELLULAR_CARRIER_ID and FULLY_MANUFACTURED by
    // reference.
    String DELEGATED = "delegated";

    String REGISTERED_WITH_GEOS_E911 = "registeredWithGeosE911";

    String CELLULAR_CARRIER_ID = "cellularCarrierId";
    String MANUFACTURER = "manufacturer";
    String ORGANIZATION_ID = "organizationId";
    String DATE_ORGANIZATION_REGISTERED = "dateOrganizationRegistered";
    String DATE_LAST_HEARTBEAT = "dateLastHeartbeat";
    String LAST_AUTHORIZATION_ROTATION = "lastAuthorizationRotation";
    String FULLY_MANUFACTURED = "fullyManufactured";
    String SECURITY_POLICY_ID = "securityPolicyId";
    String POWER_MANAGEMENT_POLICY_ID = "powerManagementPolicyId";
    String FIRMWARE_POLICY_ID = "firmwarePolicyId";
    String POLICY_DICTATED_FIRMWARE_UPGRADE_ID = "policyDictatedFirmwareUpgradeId";

    String IN_AIRPLANE_MODE = "inAirplaneMode";
    String LOCATION_NAME = "locationName";
    String LOCATION_CERTAINTY = "locationCertainty";
    String LOCATION_STALENESS_IN_MINS = "locationStalenessInMins";
    String RX_BYTES = "rxBytes";
    String TX_BYTES = "txBytes";

    // The inherited phone number getter is overridden to add Secret and a 20-character cap. The
    // serial number override that follows is checked per character position: "240315-00042"
    // matches, but "242315-00042" does not, because the third character must be 0 or 1.
    @Override
    @Secret
    @MaxStringLength(20)
    String getPhoneNumber();

    /**
     * Serial Numbers may be in the following formats:
     *     YYMMDD-nnnnn
     */

    @Override
    @MatchesRegEx("[0-9][0-9][0-1][0-9][0-3][0-9]-[0-9][0-9][0-9][0-9][0-9]")
    @MaxStringLength
    String getSerialNumber();

    // Both flags default to false, so a new device is neither delegated nor registered with Geos
    // E911 until it is set.
    @DefaultBooleanValue(false)
    boolean isDelegated();

    Device setDelegated(boolean delegated);

    @DefaultBooleanValue(false)
    boolean isRegisteredWithGeosE911();

    Device setRegisteredWithGeosE911(boolean registeredWithGeosE911);

    // Marked Secret, capped at 60 characters, and unique through the class-level index.
    @Secret
    @MaxStringLength(60)
    String getCellularCarrierId();

    Device setCellularCarrierId(String cellularCarrierId);

    /**
     * The user recorded as the manufacturer of the device.
     */

    @References(User.class)
    UUID getManufacturer();

    // The manufacturer is a User reference and is not Optional, unlike the organization reference
    // that follows.
    Device setManufacturer(UUID manufacturer);

    /**
     * The organization the device belongs to, if any.
     */

    @Optional
    @References(Organization.class)
    UUID getOrganizationId();

    Device setOrganizationId(UUID organizationId);

    // A boxed Long so that it can be null, which fits the Optional organization, whereas the
    // heartbeat date below is a primitive that defaults to 0.
    @Optional
    Long getDateOrganizationRegistered();

    Device setDateOrganizationRegistered(Long dateOrganizationRegistered);

    /**
     * @return the last date that the device called home, or 0 if it has not.
     */

    @DefaultLongValue(0)
    long getDateLastHeartbeat();

    Device setDateLastHeartbeat(long dateLastHeartbeat);

    /**
     * @return the last timestamp that the authorization hash changed.
     */

    @DefaultToCurrentDate
    long getLastAuthorizationRotation();

    Device setLastAuthorizationRotation(long lastAuthorizationRotation);

    /**
     * @return true once the device has been fully manufactured.
     */

    @DefaultBooleanValue(false)
    boolean isFullyManufactured();

    Device setFullyManufactured(boolean fullyManufactured);

    // The four policy and firmware references are all NotPersisted and Optional, so each may be
    // null, and each names the entity type it points to.
    @NotPersisted
    @Optional
    @References(DeviceSecurityPolicy.class)
    UUID getSecurityPolicyId();

    Device setSecurityPolicyId(UUID securityPolicyId);

    @NotPersisted
    @Optional
    @References(PowerManagementPolicy.class)
    UUID getPowerManagementPolicyId();

    Device setPowerManagementPolicyId(UUID powerManagementPolicyId);

    @NotPersisted
    @Optional
    @References(DeviceFirmwarePolicy.class)
    UUID getFirmwarePolicyId();

    Device setFirmwarePolicyId(UUID firmwarePolicyId);

    @NotPersisted
    @Optional
    @References(DeviceFirmwareBuild.class)
    UUID getPolicyDictatedFirmwareUpgradeId();

    Device setPolicyDictatedFirmwareUpgradeId(UUID policyDictatedFirmwareUpgradeId);

    @DefaultBooleanValue(false)
    boolean isInAirplaneMode();

    Device setInAirplaneMode(boolean inAirplaneMode);

    // The location name, certainty and staleness are NotPersisted and Optional; staleness is a
    // boxed Integer so it can be null.
    @NotPersisted
    @Optional
    @MaxStringLength
    String getLocationName();

    Device setLocationName(String locationName);

    @NotPersisted
    @Optional
    LocationCertaintyLevel getLocationCertainty();

    Device setLocationCertainty(LocationCertaintyLevel locationCertainty);

    @NotPersisted
    @Optional
    Integer getLocationStalenessInMins();

    Device setLocationStalenessInMins(Integer locationStalenessInMins);

    // The traffic counters are NotPersisted but are primitive longs, so they cannot be null.
    @NotPersisted
    long getRxBytes();

    Device setRxBytes(long rxBytes);

    @NotPersisted
    long getTxBytes();

    Device setTxBytes(long txBytes);

}
