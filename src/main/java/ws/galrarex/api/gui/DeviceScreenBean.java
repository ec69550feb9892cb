package ws.galrarex.api.gui;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.dao.device.DeviceFirmwareBuild;
import ws.galrarex.api.dao.device.DeviceModel;
import ws.galrarex.api.dao.organization.DeviceSecurityPolicy;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.organization.OrganizationDivision;
import ws.galrarex.api.dao.organization.OrganizationGroup;
import ws.galrarex.api.dao.organization.PowerManagementPolicy;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.gui.frmwrk.AutoPopulateFrom;
import ws.galrarex.api.gui.frmwrk.BackingBeanProperty;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;
import ws.galrarex.util.bean.sort.SortDirection;

/**
 * Status sorts descending. Java enums compare in declaration order, so reordering DeviceStatus
 * changes which devices list first. Ties fall back to the device's last battery level.
 */
@DefaultSortSpecification({
										// "status" is this bean's own derived property, not a
										// field of the wrapped device.
										@SortBy(direction=SortDirection.DESCENDING , value="status") ,
								 		@SortBy({ "device" , "lastBatteryLevel" }) ,
									})
public interface DeviceScreenBean
	extends Identifiable
{
	// DEVICE is the source of every auto-populated relation in this bean. Each annotation reads an
	// id field of the wrapped device.
	final String DEVICE = "device" ;
	final String STATUS = "status" ;
	final String BATTERY_STATUS = "batteryStatus" ;
	final String MODEL = "model" ;
	final String FIRMWARE_BUILD = "firmwareBuild" ;
	final String FIRMWARE_UPGRADE_BUILD = "firmwareUpgradeBuild" ;
	final String FORCE_FIRMWARE_BUILD = "forceFirmwareBuild" ;
	final String POLICY_DICTATED_FIRMWARE_BUILD = "policyDictatedFirmwareBuild" ;
	final String FIRMWARE_BUILD_STATUS = "firmwareBuildStatus" ;
	final String ORGANIZATION = "organization" ;
	final String DIVISION = "division" ;
	final String GROUP = "group" ;
	final String USER = "user" ;
	final String SECURITY_POLICY = "securityPolicy" ;
	final String POWER_MANAGEMENT_POLICY = "powerManagementPolicy" ;
	final String ACTIVE_EMERGENCY = "activeEmergency" ;

	/**
	 * Returns the wrapped device.
	 * @return
	 */
	@BackingBeanProperty
	public Device getDevice() ;
	public DeviceScreenBean setDevice(
			Device newValue
			) ;

	/**
	 * Derived callback based on device status and expected heartbeat.
	 * @return
	 */
	public DeviceStatus getStatus() ;
	// Status, battery status, firmware build status and active emergency carry no population
	// annotation. They hold only what the code building the bean sets.
	public DeviceScreenBean setStatus(
			DeviceStatus newValue
			) ;

	/**
	 * Derived callback based on device's expected battery drain and most recently-reported battery
	 * level.
	 * @return
	 */
	public GenericStatus getBatteryStatus() ;
	public DeviceScreenBean setBatteryStatus(
			GenericStatus newValue
			) ;

	/**
	 * Returns the model related to the wrapped device (auto-populated).
	 * @return
	 */
	@AutoPopulateFrom({ DEVICE , "modelId" })
	public DeviceModel getModel() ;
	public DeviceScreenBean setModel(
			DeviceModel newValue
			) ;

	/**
	 * Returns the firmware build related to the wrapped device (auto-populated).
	 * @return
	 */
	@AutoPopulateFrom({ DEVICE , "firmwareBuildId" })
	public DeviceFirmwareBuild getFirmwareBuild() ;
	public DeviceScreenBean setFirmwareBuild(
			DeviceFirmwareBuild newValue
			) ;

	/**
	 * Returns a new firmware upgrade build related to the wrapped device (auto-populated).
	 * @return
	 */
	@AutoPopulateFrom({ DEVICE , "firmwareUpgradeBuildId" })
	public DeviceFirmwareBuild getFirmwareUpgradeBuild() ;
	public DeviceScreenBean setFirmwareUpgradeBuild(
			DeviceFirmwareBuild newValue
			) ;

	/**
	 * Returns a firmware build related to the wrapped device and forced, regardless of current
	 * firmware build and model-related upgrade (auto-populated).
	 * @return
	 */
	@AutoPopulateFrom({ DEVICE , "forceFirmwareBuildId" })
	public DeviceFirmwareBuild getForceFirmwareBuild() ;
	public DeviceScreenBean setForceFirmwareBuild(
			DeviceFirmwareBuild newValue
			) ;
	
	/**
	 * Returns a firmware build related to the wrapped device and required by an
	 * applicable upgrade policy (auto-populated).
	 * @return
	 */
	@AutoPopulateFrom({ DEVICE , "policyDictatedFirmwareUpgradeId" })
	public DeviceFirmwareBuild getPolicyDictatedFirmwareBuild() ;
	// The device field read here is policyDictatedFirmwareUpgradeId, which is named differently
	// from this property and its constant.
	public DeviceScreenBean setPolicyDictatedFirmwareBuild(
			DeviceFirmwareBuild newValue
			) ;
	
	/**
	 * Derived callback based on device's firmware build.
	 * @return
	 */
	public GenericStatus getFirmwareBuildStatus() ;
	public DeviceScreenBean setFirmwareBuildStatus(
			GenericStatus newValue
			) ;

	/**
	 * Returns the organization related to the wrapped device (auto-populated).
	 * @return
	 */
	@AutoPopulateFrom({ DEVICE , "organizationId" })
	public Organization getOrganization() ;
	public DeviceScreenBean setOrganization(
			Organization newValue
			) ;

	/**
	 * Returns the organization division related to the wrapped device (auto-populated).
	 * @return
	 */
	@AutoPopulateFrom({ DEVICE , "divisionId" })
	public OrganizationDivision getDivision() ;
	// Division and group are read directly from the device's own ids, not through the
	// organization.
	public DeviceScreenBean setDivision(
			OrganizationDivision newValue
			) ;

	/**
	 * Returns the organization group related to the wrapped device (auto-populated).
	 * @return
	 */
	@AutoPopulateFrom({ DEVICE , "groupId" })
	public OrganizationGroup getGroup() ;
	public DeviceScreenBean setGroup(
			OrganizationGroup newValue
			) ;

	/**
	 * Returns the user related to the wrapped device (auto-populated).
	 * @return
	 */
	@AutoPopulateFrom({ DEVICE , "userId" })
	public User getUser() ;
	public DeviceScreenBean setUser(
			User newValue
			) ;

	/**
	 * Returns the security policy related to the wrapped device (auto-populated).
	 * @return
	 */
	@AutoPopulateFrom({ DEVICE , "securityPolicyId" })
	public DeviceSecurityPolicy getSecurityPolicy() ;
	public DeviceScreenBean setSecurityPolicy(
			DeviceSecurityPolicy newValue
			) ;

	/**
	 * Returns the power-management policy related to the wrapped device
	 * (auto-populated).
	 * @return
	 */
	@AutoPopulateFrom({ DEVICE , "powerManagementPolicyId" })
	public PowerManagementPolicy getPowerManagementPolicy() ;
	public DeviceScreenBean setPowerManagementPolicy(
			PowerManagementPolicy newValue
			) ;

	/**
	 * Returns <code>true</code> if the related device has an active emergency.
	 * @return
	 */
	public boolean isActiveEmergency() ;
	// Primitive boolean, so there is no separate unknown state; unset and false look the same.
	public DeviceScreenBean setActiveEmergency(
			boolean newValue
			) ;
}
