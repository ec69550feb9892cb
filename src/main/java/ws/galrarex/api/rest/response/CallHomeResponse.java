package ws.galrarex.api.rest.response;

import java.util.UUID;

import ws.galrarex.api.dao.device.DeviceFirmwareBuild;
import ws.galrarex.api.dao.device.shared.DeviceCallHomeResponseParams;
import ws.galrarex.api.dao.device.shared.DeviceModifyCallHomeParams;
import ws.galrarex.api.dao.emergency.EmergencyResponsePolicy;
import ws.galrarex.api.dao.organization.DeviceSecurityPolicy;
import ws.galrarex.api.dao.organization.PowerManagementPolicy;
import ws.galrarex.api.dao.organization.shared.AllowSelfAssignmentObservable;
import ws.galrarex.api.dao.organization.shared.DeviceLogLevel;
import ws.galrarex.api.dao.shared.ArrayDebugModulesObservable;
import ws.galrarex.api.rest.frmwrk.response.RestResponse;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

/**
 * Response returned to Device callHome requests. Used to contain commands for
 * the device.
 */
public interface CallHomeResponse extends RestResponse, DeviceCallHomeResponseParams<CallHomeResponse>, DeviceModifyCallHomeParams<CallHomeResponse>, ArrayDebugModulesObservable<CallHomeResponse>, AllowSelfAssignmentObservable<CallHomeResponse> {

	String EMERGENCY_ID = "emergencyId";

	/**
	 * Returns the id of an emergency that is now in progress.
	 * 
	 * @return the id of an emergency that is now in progress.
	 */
	@Optional
	UUID getEmergencyId();

	/**
	 * Sets the id of an emergency that is now in progress.
	 * 
	 * @param v
	 *            the id of an emergency that is now in progress.
	 */
	CallHomeResponse setEmergencyId(UUID v);

	String RECENTLY_CLOSED_EMERGENCY_IDS = "recentlyClosedEmergencyIds";

	/**
	 * At most 4 ids, whereas emergencyId holds only the single emergency now in progress.
	 */
	@Optional
	@MaxArrayLength(4)
	UUID[] getRecentlyClosedEmergencyIds();

	CallHomeResponse setRecentlyClosedEmergencyIds(UUID[] v);

	String ACTION_MESSAGES = "actionMessages";

	/**
	 * At most 8 action message ids per response; may be omitted.
	 */
	@Optional
	@MaxArrayLength(8)
	UUID[] getActionMessages();

	CallHomeResponse setActionMessages(UUID[] actionMessages);

	String LOG_LEVEL = "logLevel";

	/**
	 * The log level to use on the device.
	 * 
	 * @return the log level to use on the device.
	 */
	DeviceLogLevel getLogLevel();

	CallHomeResponse setLogLevel(DeviceLogLevel logLevel);

	String REQUIRED_FIRMWARE_UPGRADE = "requiredFirmwareUpgrade";

	/**
	 * Returns the ID of the firmware which the server requires the device be
	 * upgraded to. Null indicates that the device may keep its current
	 * firmware.
	 * 
	 * @return null or id of firmware that device must be upgraded to.
	 */
	@Optional
	@References(DeviceFirmwareBuild.class)
	UUID getRequiredFirmwareUpgrade();

	/**
	 * Sets the ID of the firmware which the server requires the device be
	 * upgraded to.
	 * 
	 * @param v
	 *            ID of the firmware which the server requires the device be
	 *            upgraded to. null indicates that the device may keep its
	 *            current firmware version.
	 */
	CallHomeResponse setRequiredFirmwareUpgrade(UUID v);

	String AUTHORIZATION_ROTATION_REQUIRED = "authorizationRotationRequired";

	/**
	 * Informs the device whether it must rotate its authorization info or not.
	 * This flag will be set to true if the organization requires that the
	 * device user rotate their authorization info every so often. It will also
	 * be set to true in the odd case where device organization has just been
	 * changed and now they are required to reset their authorization info.
	 * Whenever a device detects that this flag is set to true they should
	 * route the end device user through the change authorization process. The
	 * device should only do this prior to starting an emergency.
	 * 
	 * @return a flag indicating whether or not the device should rotate its
	 *         authorization info.
	 */
	@Optional
	Boolean getAuthorizationRotationRequired();

	/**
	 * A boxed Boolean gives three states: null, true and false. Null is distinct from an explicit
	 * false.
	 */
	CallHomeResponse setAuthorizationRotationRequired(Boolean v);

	String POWER_MANAGEMENT_POLICY_ID = "powerManagementPolicyId";

	@References(PowerManagementPolicy.class)
	UUID getPowerManagementPolicyId();

	CallHomeResponse setPowerManagementPolicyId(UUID v);

	String EMERGENCY_RESPONSE_POLICY_ID = "emergencyResponsePolicyId";

	@Optional
	@References(EmergencyResponsePolicy.class)
	UUID getEmergencyResponsePolicyId();

	CallHomeResponse setEmergencyResponsePolicyId(UUID v);

	String SECURITY_POLICY_ID = "securityPolicyId";

	@Optional
	@References(DeviceSecurityPolicy.class)
	UUID getSecurityPolicyId();

	CallHomeResponse setSecurityPolicyId(UUID v);

	String GEN_NUM = "genNum";

	/**
	 * Primitive long, so it is never null, unlike the boxed Long genNum a device sends in
	 * CallHomeParams.
	 */
	long getGenNum();

	CallHomeResponse setGenNum(long v);

}
