/*
 * Holds one device record as a mutable bean. Each field has a synchronized getter and a setter
 * that stores the value and returns this, so updates can be chained, as in new
 * DeviceImpl().setName(n).setSerialNumber(s). The setters do no validation and keep no links
 * between fields, so callers own any consistency between, for example, the firmware identifiers or
 * the two debug-module fields. Every accessor locks the same instance monitor, so each single read
 * or write sees a whole value, but a chain of calls is not atomic as a group. The registration
 * date and last authorization rotation are stamped with the creation time; other fields start at
 * the defaults given below.
 */
package ws.galrarex.api.impl.dao.device;

import java.util.UUID;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.dao.device.LocationCertaintyLevel;
import ws.galrarex.api.dao.device.shared.CellularCarrierType;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class DeviceImpl
    extends BaseIdentifiable
    implements Device {

    // Constructors
    /**
     * Constructor
     */
    public DeviceImpl() {

        // Passes the Device interface literal to BaseIdentifiable. The base constructor runs
        // before this class's field initializers, so the System.currentTimeMillis() defaults below
        // are taken after it returns.
        super(Device.class);

    }

    // Device implementation
    @Override
    public synchronized String[] getArrayDebugModules() {

        // Returns a copy so a caller cannot change the stored array through the result, and null
        // stays null. The copy is shallow, but String elements are immutable, so sharing them does
        // not expose state.
        return null == m_arrayDebugModules ? null : m_arrayDebugModules.clone();

    }

    @Override
    public synchronized Device setArrayDebugModules(
        final String[] value) {

        // Copies the input so later writes to the caller's array do not reach this object. This
        // array is stored separately from the debugModules string; setting one leaves the other
        // unchanged.
        m_arrayDebugModules = null == value ? null : value.clone();

        return this;

    }

    @Override
    public synchronized Integer getBootloaderBuildNumber() {

        // Boxed, so null means never set and is distinct from zero; callers that unbox the result
        // into an int will throw a NullPointerException on null.
        return m_bootloaderBuildNumber;

    }

    @Override
    public synchronized Device setBootloaderBuildNumber(
        final Integer value) {

        // Stores the reference as given, including null; no range check is made.
        m_bootloaderBuildNumber = value;

        return this;

    }

    @Override
    public synchronized String getCallInProgress() {

        return m_callInProgress;

    }

    @Override
    public synchronized Device setCallInProgress(
        final String value) {

        m_callInProgress = value;

        return this;

    }

    @Override
    public synchronized CellularCarrierType getCellularCarrier() {

        return m_cellularCarrier;

    }

    @Override
    public synchronized Device setCellularCarrier(
        final CellularCarrierType value) {

        // Stores the enum reference as given; null is accepted and is the starting value.
        m_cellularCarrier = value;

        return this;

    }

    @Override
    public synchronized String getCellularCarrierId() {

        return m_cellularCarrierId;

    }

    @Override
    public synchronized Device setCellularCarrierId(
        final String value) {

        m_cellularCarrierId = value;

        return this;

    }

    @Override
    public synchronized boolean isCliEnabled() {

        return m_cliEnabled;

    }

    @Override
    public synchronized Device setCliEnabled(
        final boolean value) {

        m_cliEnabled = value;

        return this;

    }

    @Override
    public synchronized long getDateLastHeartbeat() {

        // Starts at 0L until a setter call stores another value; the setter accepts any long,
        // including negatives.
        return m_dateLastHeartbeat;

    }

    @Override
    public synchronized Device setDateLastHeartbeat(
        final long value) {

        m_dateLastHeartbeat = value;

        return this;

    }

    @Override
    public synchronized Long getDateOrganizationRegistered() {

        // Boxed Long that stays null until set, unlike getDateRegistered, which always holds a
        // primitive and so never reports an unset state.
        return m_dateOrganizationRegistered;

    }

    @Override
    public synchronized Device setDateOrganizationRegistered(
        final Long value) {

        m_dateOrganizationRegistered = value;

        return this;

    }

    @Override
    public synchronized long getDateRegistered() {

        // Defaults to the construction time in epoch milliseconds, so it is never 0 unless a
        // caller sets it to 0.
        return m_dateRegistered;

    }

    @Override
    public synchronized Device setDateRegistered(
        final long value) {

        m_dateRegistered = value;

        return this;

    }

    @Override
    public synchronized String getDebugModules() {

        // A single string kept separately from getArrayDebugModules; this class does no splitting
        // or joining between the two forms.
        return m_debugModules;

    }

    @Override
    public synchronized Device setDebugModules(
        final String value) {

        m_debugModules = value;

        return this;

    }

    @Override
    public synchronized boolean isDelegated() {

        return m_delegated;

    }

    @Override
    public synchronized Device setDelegated(
        final boolean value) {

        m_delegated = value;

        return this;

    }

    @Override
    public synchronized UUID getDivisionId() {

        // Each UUID accessor stores and returns the same reference with no copy. UUID is
        // immutable, so sharing it is harmless.
        return m_divisionId;

    }

    @Override
    public synchronized Device setDivisionId(
        final UUID value) {

        m_divisionId = value;

        return this;

    }

    @Override
    public synchronized UUID getFirmwareBuildId() {

        return m_firmwareBuildId;

    }

    @Override
    public synchronized Device setFirmwareBuildId(
        final UUID value) {

        m_firmwareBuildId = value;

        return this;

    }

    @Override
    public synchronized UUID getFirmwarePolicyId() {

        return m_firmwarePolicyId;

    }

    @Override
    public synchronized Device setFirmwarePolicyId(
        final UUID value) {

        m_firmwarePolicyId = value;

        return this;

    }

    @Override
    public synchronized UUID getFirmwareUpgradeBuildId() {

        return m_firmwareUpgradeBuildId;

    }

    @Override
    public synchronized Device setFirmwareUpgradeBuildId(
        final UUID value) {

        m_firmwareUpgradeBuildId = value;

        return this;

    }

    @Override
    public synchronized UUID getForceFirmwareBuildId() {

        return m_forceFirmwareBuildId;

    }

    @Override
    public synchronized Device setForceFirmwareBuildId(
        final UUID value) {

        m_forceFirmwareBuildId = value;

        return this;

    }

    @Override
    public synchronized boolean isFullyManufactured() {

        // Starts false; only setFullyManufactured changes it.
        return m_fullyManufactured;

    }

    @Override
    public synchronized Device setFullyManufactured(
        final boolean value) {

        m_fullyManufactured = value;

        return this;

    }

    @Override
    public synchronized boolean isGpsCallHomeRequired() {

        return m_gpsCallHomeRequired;

    }

    @Override
    public synchronized Device setGpsCallHomeRequired(
        final boolean value) {

        m_gpsCallHomeRequired = value;

        return this;

    }

    @Override
    public synchronized UUID getGroupId() {

        return m_groupId;

    }

    @Override
    public synchronized Device setGroupId(
        final UUID value) {

        m_groupId = value;

        return this;

    }

    @Override
    public synchronized String getIccid() {

        return m_iccid;

    }

    @Override
    public synchronized Device setIccid(
        final String value) {

        m_iccid = value;

        return this;

    }

    @Override
    public synchronized boolean isInAirplaneMode() {

        return m_inAirplaneMode;

    }

    @Override
    public synchronized Device setInAirplaneMode(
        final boolean value) {

        m_inAirplaneMode = value;

        return this;

    }

    @Override
    public synchronized long getLastAuthorizationRotation() {

        // Defaults to the construction time, not 0, so a newly built object reports its creation
        // time here until a setter replaces it.
        return m_lastAuthorizationRotation;

    }

    @Override
    public synchronized Device setLastAuthorizationRotation(
        final long value) {

        m_lastAuthorizationRotation = value;

        return this;

    }

    @Override
    public synchronized int getLastBatteryLevel() {

        // Starts at 1 rather than the int default of 0; the setter stores any int, with no bounds
        // applied.
        return m_lastBatteryLevel;

    }

    @Override
    public synchronized Device setLastBatteryLevel(
        final int value) {

        m_lastBatteryLevel = value;

        return this;

    }

    @Override
    public synchronized LocationCertaintyLevel getLocationCertainty() {

        // Null until set; no default certainty level is chosen here.
        return m_locationCertainty;

    }

    @Override
    public synchronized Device setLocationCertainty(
        final LocationCertaintyLevel value) {

        m_locationCertainty = value;

        return this;

    }

    @Override
    public synchronized String getLocationName() {

        return m_locationName;

    }

    @Override
    public synchronized Device setLocationName(
        final String value) {

        m_locationName = value;

        return this;

    }

    @Override
    public synchronized Integer getLocationStalenessInMins() {

        // Boxed Integer, so null stays distinguishable from 0 minutes; callers must check for null
        // before unboxing.
        return m_locationStalenessInMins;

    }

    @Override
    public synchronized Device setLocationStalenessInMins(
        final Integer value) {

        m_locationStalenessInMins = value;

        return this;

    }

    @Override
    public synchronized Integer getLogCallHomeRequired() {

        // Returns a nullable Integer, not a boolean, despite the name; null, 0 and other numbers
        // are all passed through unchanged.
        return m_logCallHomeRequired;

    }

    @Override
    public synchronized Device setLogCallHomeRequired(
        final Integer value) {

        m_logCallHomeRequired = value;

        return this;

    }

    @Override
    public synchronized UUID getManufacturer() {

        return m_manufacturer;

    }

    @Override
    public synchronized Device setManufacturer(
        final UUID value) {

        m_manufacturer = value;

        return this;

    }

    @Override
    public synchronized UUID getModelId() {

        return m_modelId;

    }

    @Override
    public synchronized Device setModelId(
        final UUID value) {

        m_modelId = value;

        return this;

    }

    @Override
    public synchronized String getName() {

        return m_name;

    }

    @Override
    public synchronized Device setName(
        final String value) {

        m_name = value;

        return this;

    }

    @Override
    public synchronized UUID getOrganizationId() {

        return m_organizationId;

    }

    @Override
    public synchronized Device setOrganizationId(
        final UUID value) {

        m_organizationId = value;

        return this;

    }

    @Override
    public synchronized String getPasswordHash() {

        // Returns exactly what setPasswordHash stored; no hashing or comparison happens in this
        // class.
        return m_passwordHash;

    }

    @Override
    public synchronized Device setPasswordHash(
        final String value) {

        m_passwordHash = value;

        return this;

    }

    @Override
    public synchronized String getPhoneNumber() {

        return m_phoneNumber;

    }

    @Override
    public synchronized Device setPhoneNumber(
        final String value) {

        m_phoneNumber = value;

        return this;

    }

    @Override
    public synchronized UUID getPolicyDictatedFirmwareUpgradeId() {

        return m_policyDictatedFirmwareUpgradeId;

    }

    @Override
    public synchronized Device setPolicyDictatedFirmwareUpgradeId(
        final UUID value) {

        m_policyDictatedFirmwareUpgradeId = value;

        return this;

    }

    @Override
    public synchronized UUID getPowerManagementPolicyId() {

        return m_powerManagementPolicyId;

    }

    @Override
    public synchronized Device setPowerManagementPolicyId(
        final UUID value) {

        m_powerManagementPolicyId = value;

        return this;

    }

    @Override
    public synchronized boolean isRegisteredWithGeosE911() {

        return m_registeredWithGeosE911;

    }

    @Override
    public synchronized Device setRegisteredWithGeosE911(
        final boolean value) {

        m_registeredWithGeosE911 = value;

        return this;

    }

    @Override
    public synchronized String getRegistrationCode() {

        return m_registrationCode;

    }

    @Override
    public synchronized Device setRegistrationCode(
        final String value) {

        m_registrationCode = value;

        return this;

    }

    @Override
    public synchronized String getRegistrationPassword() {

        // Returned as stored; this class applies no transformation to it.
        return m_registrationPassword;

    }

    @Override
    public synchronized Device setRegistrationPassword(
        final String value) {

        m_registrationPassword = value;

        return this;

    }

    @Override
    public synchronized long getRxBytes() {

        // Holds whatever total the caller last set; the setter replaces the value rather than
        // adding to it, and does no overflow check.
        return m_rxBytes;

    }

    @Override
    public synchronized Device setRxBytes(
        final long value) {

        m_rxBytes = value;

        return this;

    }

    @Override
    public synchronized UUID getSecurityPolicyId() {

        return m_securityPolicyId;

    }

    @Override
    public synchronized Device setSecurityPolicyId(
        final UUID value) {

        m_securityPolicyId = value;

        return this;

    }

    @Override
    public synchronized String getSerialNumber() {

        return m_serialNumber;

    }

    @Override
    public synchronized Device setSerialNumber(
        final String value) {

        m_serialNumber = value;

        return this;

    }

    @Override
    public synchronized long getTxBytes() {

        // Same replace-not-accumulate behaviour as getRxBytes: calling setTxBytes(100) and then
        // setTxBytes(50) leaves 50.
        return m_txBytes;

    }

    @Override
    public synchronized Device setTxBytes(
        final long value) {

        m_txBytes = value;

        return this;

    }

    @Override
    public synchronized int getUptimeInSecs() {

        // An int of seconds, starting at 0; the setter accepts negative values as given.
        return m_uptimeInSecs;

    }

    @Override
    public synchronized Device setUptimeInSecs(
        final int value) {

        m_uptimeInSecs = value;

        return this;

    }

    @Override
    public synchronized UUID getUserId() {

        return m_userId;

    }

    @Override
    public synchronized Device setUserId(
        final UUID value) {

        // Stores the reference as given; null clears the association.
        m_userId = value;

        return this;

    }

    // Private resources
    private String[] m_arrayDebugModules;

    /**
     * Nullable by design: the boxed type is what lets getBootloaderBuildNumber report an unset
     * value.
     */
    private Integer m_bootloaderBuildNumber;

    private String m_callInProgress;

    private CellularCarrierType m_cellularCarrier;

    private String m_cellularCarrierId;

    private boolean m_cliEnabled;

    /**
     * Explicit 0L start for the heartbeat time; the other primitive long fields without an
     * initializer also start at 0.
     */
    private long m_dateLastHeartbeat = 0L;

    private Long m_dateOrganizationRegistered;

    /**
     * Evaluated once for each new object, in epoch milliseconds.
     */
    private long m_dateRegistered = System.currentTimeMillis();

    private String m_debugModules;

    private boolean m_delegated = false;

    private UUID m_divisionId;

    private UUID m_firmwareBuildId;

    private UUID m_firmwarePolicyId;

    private UUID m_firmwareUpgradeBuildId;

    private UUID m_forceFirmwareBuildId;

    private boolean m_fullyManufactured = false;

    private boolean m_gpsCallHomeRequired = false;

    private UUID m_groupId;

    private String m_iccid;

    private boolean m_inAirplaneMode = false;

    /**
     * A separate currentTimeMillis() call from m_dateRegistered, so the two defaults can differ by
     * a millisecond if the clock ticks between the two initializers.
     */
    private long m_lastAuthorizationRotation = System.currentTimeMillis();

    /**
     * Non-zero starting value; see getLastBatteryLevel.
     */
    private int m_lastBatteryLevel = 1;

    private LocationCertaintyLevel m_locationCertainty;

    private String m_locationName;

    private Integer m_locationStalenessInMins;

    private Integer m_logCallHomeRequired;

    private UUID m_manufacturer;

    private UUID m_modelId;

    private String m_name;

    private UUID m_organizationId;

    private String m_passwordHash;

    private String m_phoneNumber;

    private UUID m_policyDictatedFirmwareUpgradeId;

    private UUID m_powerManagementPolicyId;

    private boolean m_registeredWithGeosE911 = false;

    private String m_registrationCode;

    private String m_registrationPassword;

    private long m_rxBytes;

    private UUID m_securityPolicyId;

    private String m_serialNumber;

    private long m_txBytes;

    /**
     * Starts at 0 until setUptimeInSecs stores another value.
     */
    private int m_uptimeInSecs = 0;

    private UUID m_userId;

    // API checksum
    public static final int API_CHECKSUM = -420262556;

}
