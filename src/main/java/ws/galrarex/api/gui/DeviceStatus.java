package ws.galrarex.api.gui;

/**
 * Represents abstract device states. Enum constants appear in their expected chronological
 * order.
 * 
 */
public enum DeviceStatus
{
	/**
	 * Device has not been fully manufactured.
	 */
	NOT_FULLY_MANUFACTURED ,
	
	/**
	 * Device has been fully manufactured, yet hasn't been registered.
	 */
	NOT_REGISTERED ,
	
	/**
	 * Fully-manufactured device has registered and is not currently assigned a user.
	 */
	UNASSIGNED_NORMAL ,
	
	/**
	 * Fully-manufactured device has registered and is assigned a user.
	 */
	ASSIGNED_NORMAL ,

	/**
	 * Fully registered device is late with its authorization rotation.
	 */
	AUTHORIZATION_ROTATION_LATE ,

	/**
	 * Fully registered device is very late with its authorization rotation.
	 */
	AUTHORIZATION_ROTATION_VERY_LATE ,

	/**
	 * Fully registered device is suspected to have been powered off.
	 */
	EXPECTED_RECENT_HEARTBEAT_WARNING ,

	/**
	 * Fully registered device is suspected to have been missing in action.
	 */
	EXPECTED_RECENT_HEARTBEAT_CRITICAL ,

	/**
	 * Fully registered device is in airplane mode.
	 */
	AIRPLANE_MODE_ON ,

	/**
	 * Fully registered device has continuously been reported to be in airplane mode for an
	 * excessive amount of time.
	 */
	AIRPLANE_MODE_ON_FOR_VERY_LONG_TIME ,

	/**
	 * Fully registered device has exited (or is expected to have exited) airplane mode,
	 * pending confirmation.
	 */
	AIRPLANE_MODE_EXIT_PENDING ,

	/**
	 * Fully registered device reported low battery level.
	 */
	LOW_BATTERY_LEVEL ,

	/**
	 * Fully registered device has reported critical battery level.
	 */
	CRITICAL_BATTERY_LEVEL ,
	
	/**
	 * Device is in the process of running an upgrade build.
	 */
	UPGRADE_IN_PROGRESS ,

	/**
	 * Fully registered device has an active emergency.
	 */
	ACTIVE_EMERGENCY
}
