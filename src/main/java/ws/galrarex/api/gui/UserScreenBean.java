/*
 * Describes one user row for display: the user record; its organization, division and group; the
 * device and emergency policies that apply; permissions; emergency state; and assigned devices.
 * Getters marked for auto-population name a property path that starts at another property of this
 * bean. Organization, division and group paths start at user, and each policy path names group
 * first, then division as the alternate, then organization as the last resort. By default, rows
 * are sorted by organization name and then by user name.
 */
package ws.galrarex.api.gui;

import java.util.UUID;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.dao.emergency.EmergencyResponsePolicy;
import ws.galrarex.api.dao.organization.DeviceFirmwarePolicy;
import ws.galrarex.api.dao.organization.DeviceSecurityPolicy;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.organization.OrganizationDivision;
import ws.galrarex.api.dao.organization.OrganizationGroup;
import ws.galrarex.api.dao.organization.PowerManagementPolicy;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.gui.frmwrk.AutoPopulateFrom;
import ws.galrarex.api.gui.frmwrk.BackingBeanProperty;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;

@DefaultSortSpecification({
	@SortBy({UserScreenBean.ORGANIZATION, "name"}),
	@SortBy({UserScreenBean.USER, "name"})
})
public interface UserScreenBean extends Identifiable{
	// Property names; ORGANIZATION and USER also serve as the first segment of the default sort
	// paths.
	final String USER = "user";
	final String ORGANIZATION = "organization";
	final String DIVISION = "division";
	final String GROUP = "group";
	final String POWER_MANAGEMENT_POLICY = "powerManagementPolicy";
	final String FIRMWARE_POLICY = "firmwarePolicy";
	final String SECURITY_POLICY = "securityPolicy";
	final String EMERGENCY_RESPONSE_POLICY = "emergencyResponsePolicy";
	final String PERMISSION_LEVEL = "permissionLevel";
	final String ORGANIZATION_PERMISSIONS = "organizationPermissions";
	final String ADMINISTRATOR_PERMISSIONS = "administratorPermissions";
	final String ACTIVE_EMERGENCY = "activeEmergency";
	final String ASSIGNED_DEVICES = "assignedDevices";
	final String ASSIGNED_DEVICE_STATUS = "assignedDeviceStatus";
	final String ASSIGNED_DEVICE_WITH_LOCATION = "assignedDeviceWithLocation";
	final String ASSIGNED_DEVICE_IDS = "assignedDeviceIds";

	// The user record itself; the organization, division and group paths below start from this
	// property.
	@BackingBeanProperty
	User getUser();
	UserScreenBean setUser(User user);

	// Path is the user property, then its organizationId field; division and group follow the same
	// shape with divisionId and groupId.
	@AutoPopulateFrom({"user","organizationId"})
	Organization getOrganization();
	UserScreenBean setOrganization(Organization organization);

	@AutoPopulateFrom({"user","divisionId"})
	OrganizationDivision getDivision();
	UserScreenBean setDivision(OrganizationDivision division);

	@AutoPopulateFrom({"user","groupId"})
	OrganizationGroup getGroup();
	UserScreenBean setGroup(OrganizationGroup group);

	// Three paths that name the same policy id field on group, division and organization in turn;
	// the firmware, security and emergency response policies below use the same layout with their
	// own id field.
	@AutoPopulateFrom(value={"group","assignedPowerManagementPolicyId"},alternate={"division","assignedPowerManagementPolicyId"},lastResort={"organization","assignedPowerManagementPolicyId"})
	PowerManagementPolicy getPowerManagementPolicy();
	UserScreenBean setPowerManagementPolicy(PowerManagementPolicy powerManagementPolicy);

	@AutoPopulateFrom(value={"group","firmwarePolicyId"},alternate={"division","firmwarePolicyId"},lastResort={"organization","firmwarePolicyId"})
	DeviceFirmwarePolicy getFirmwarePolicy();
	UserScreenBean setFirmwarePolicy(DeviceFirmwarePolicy firmwarePolicy);

	@AutoPopulateFrom(value={"group","securityPolicyId"},alternate={"division","securityPolicyId"},lastResort={"organization","securityPolicyId"})
	DeviceSecurityPolicy getSecurityPolicy();
	UserScreenBean setSecurityPolicy(DeviceSecurityPolicy securityPolicy);

	@AutoPopulateFrom(value={"group","emergencyResponsePolicyId"},alternate={"division","emergencyResponsePolicyId"},lastResort={"organization","emergencyResponsePolicyId"})
	EmergencyResponsePolicy getEmergencyResponsePolicy();
	UserScreenBean setEmergencyResponsePolicy(EmergencyResponsePolicy emergencyResponsePolicy);

	UserPermissionLevel getPermissionLevel();
	UserScreenBean setPermissionLevel(UserPermissionLevel permissionLevel);

	// Marked exempt from the maximum array length, as are the administrator permissions and the
	// assigned device ids.
	@MaxArrayLength(exempt=true, value=-1)
	OrganizationPermissionType[] getOrganizationPermissions();
	UserScreenBean setOrganizationPermissions(OrganizationPermissionType[] organizationPermissions);

	@MaxArrayLength(exempt=true, value=-1)
	AdministratorPermissionType[] getAdministratorPermissions();
	UserScreenBean setAdministratorPermissions(AdministratorPermissionType[] administratorPermissions);

	boolean isActiveEmergency();
	UserScreenBean setActiveEmergency(boolean activeEmergency);

	// Capped at 12288 characters, while the arrays in this bean are exempt from length limits.
	@MaxStringLength(12288)
	String getAssignedDevices();
	UserScreenBean setAssignedDevices(String assignedDevices);

	// The assigned device's status and a device object with location are kept as separate
	// properties from the device string and id array.
	DeviceStatus getAssignedDeviceStatus();
	UserScreenBean setAssignedDeviceStatus(DeviceStatus assignedDeviceStatus);

	Device getAssignedDeviceWithLocation();
	UserScreenBean setAssignedDeviceWithLocation(Device assignedDeviceWithLocation);

	@MaxArrayLength(exempt=true, value=-1)
	UUID[] getAssignedDeviceIds();
	UserScreenBean setAssignedDeviceIds(UUID[] assignedDeviceDbIds);
}
