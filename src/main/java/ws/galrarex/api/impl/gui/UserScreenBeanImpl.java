package ws.galrarex.api.impl.gui;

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
import ws.galrarex.api.gui.DeviceStatus;
import ws.galrarex.api.gui.UserPermissionLevel;
import ws.galrarex.api.gui.UserScreenBean;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Everything one screen shows about a user: permissions, assigned devices, organization placement
 * and policies. Each accessor locks this instance, so a single get or set is atomic. Reading
 * several fields gives no consistent snapshot if another thread sets them in between.
 */
public final class UserScreenBeanImpl extends BaseIdentifiable implements UserScreenBean
{
	/** Instantiate a new UserScreenBeanImpl. */
	public UserScreenBeanImpl()
	{
		super(UserScreenBean.class);
	}

	/**
	 * Defaults to false when never set.
	 */
	@Override
	public synchronized boolean isActiveEmergency() { return m_activeEmergency; }
	@Override
	public synchronized UserScreenBean setActiveEmergency(final boolean value) { m_activeEmergency = value; return this; }

	/**
	 * The copy is shallow. Enum constants cannot change, so this still fully isolates the stored
	 * array. Null stays null.
	 */
	@Override
	public synchronized AdministratorPermissionType[] getAdministratorPermissions() { return (null == m_administratorPermissions) ? null : m_administratorPermissions.clone(); }
	@Override
	public synchronized UserScreenBean setAdministratorPermissions(final AdministratorPermissionType[] value) { m_administratorPermissions = (null == value) ? null : value.clone(); return this; }

	/**
	 * UUID is immutable, so cloning the array is enough to keep callers from altering the stored
	 * ids.
	 */
	@Override
	public synchronized UUID[] getAssignedDeviceIds() { return (null == m_assignedDeviceIds) ? null : m_assignedDeviceIds.clone(); }
	@Override
	public synchronized UserScreenBean setAssignedDeviceIds(final UUID[] value) { m_assignedDeviceIds = (null == value) ? null : value.clone(); return this; }

	/**
	 * Nothing ties this status to the ids, string or device fields. Each is set on its own, and
	 * they disagree if a caller updates only one.
	 */
	@Override
	public synchronized DeviceStatus getAssignedDeviceStatus() { return m_assignedDeviceStatus; }
	@Override
	public synchronized UserScreenBean setAssignedDeviceStatus(final DeviceStatus value) { m_assignedDeviceStatus = value; return this; }

	/**
	 * Stored and returned by reference, like every non-array object field here. Changes made to
	 * the returned device are seen through this bean.
	 */
	@Override
	public synchronized Device getAssignedDeviceWithLocation() { return m_assignedDeviceWithLocation; }
	@Override
	public synchronized UserScreenBean setAssignedDeviceWithLocation(final Device value) { m_assignedDeviceWithLocation = value; return this; }

	/**
	 * A separate string from the id array. Setting one never updates the other.
	 */
	@Override
	public synchronized String getAssignedDevices() { return m_assignedDevices; }
	@Override
	public synchronized UserScreenBean setAssignedDevices(final String value) { m_assignedDevices = value; return this; }

	@Override
	public synchronized OrganizationDivision getDivision() { return m_division; }
	@Override
	public synchronized UserScreenBean setDivision(final OrganizationDivision value) { m_division = value; return this; }

	@Override
	public synchronized EmergencyResponsePolicy getEmergencyResponsePolicy() { return m_emergencyResponsePolicy; }
	@Override
	public synchronized UserScreenBean setEmergencyResponsePolicy(final EmergencyResponsePolicy value) { m_emergencyResponsePolicy = value; return this; }

	@Override
	public synchronized DeviceFirmwarePolicy getFirmwarePolicy() { return m_firmwarePolicy; }
	@Override
	public synchronized UserScreenBean setFirmwarePolicy(final DeviceFirmwarePolicy value) { m_firmwarePolicy = value; return this; }

	@Override
	public synchronized OrganizationGroup getGroup() { return m_group; }
	@Override
	public synchronized UserScreenBean setGroup(final OrganizationGroup value) { m_group = value; return this; }

	@Override
	public synchronized Organization getOrganization() { return m_organization; }
	@Override
	public synchronized UserScreenBean setOrganization(final Organization value) { m_organization = value; return this; }

	/**
	 * Cloned like the administrator permissions. The two arrays are independent, and either may be
	 * null.
	 */
	@Override
	public synchronized OrganizationPermissionType[] getOrganizationPermissions() { return (null == m_organizationPermissions) ? null : m_organizationPermissions.clone(); }
	@Override
	public synchronized UserScreenBean setOrganizationPermissions(final OrganizationPermissionType[] value) { m_organizationPermissions = (null == value) ? null : value.clone(); return this; }

	/**
	 * Kept apart from the two permission arrays. Nothing here derives one from the others.
	 */
	@Override
	public synchronized UserPermissionLevel getPermissionLevel() { return m_permissionLevel; }
	@Override
	public synchronized UserScreenBean setPermissionLevel(final UserPermissionLevel value) { m_permissionLevel = value; return this; }

	@Override
	public synchronized PowerManagementPolicy getPowerManagementPolicy() { return m_powerManagementPolicy; }
	@Override
	public synchronized UserScreenBean setPowerManagementPolicy(final PowerManagementPolicy value) { m_powerManagementPolicy = value; return this; }

	@Override
	public synchronized DeviceSecurityPolicy getSecurityPolicy() { return m_securityPolicy; }
	@Override
	public synchronized UserScreenBean setSecurityPolicy(final DeviceSecurityPolicy value) { m_securityPolicy = value; return this; }

	@Override
	public synchronized User getUser() { return m_user; }
	@Override
	public synchronized UserScreenBean setUser(final User value) { m_user = value; return this; }

	/** Whether or not there is an active emergency for the user. */
	private boolean m_activeEmergency;

	/** The {@link AdministratorPermissionType} values of this screen; copied on every get and set. */
	private AdministratorPermissionType[] m_administratorPermissions;

	/** The keys of all devices assigned to this user; copied on every get and set. */
	private UUID[] m_assignedDeviceIds;

	/** The status of this user's assigned {@link Device}. */
	private DeviceStatus m_assignedDeviceStatus;

	/** The device assigned to this user, together with its location. */
	private Device m_assignedDeviceWithLocation;

	/** A textual representation of the devices assigned to this user. */
	private String m_assignedDevices;

	/** The user's {@link OrganizationDivision division}. */
	private OrganizationDivision m_division;

	/** The response policy for any emergencies involving this user. */
	private EmergencyResponsePolicy m_emergencyResponsePolicy;

	/** The device firmware policy assigned to the user. */
	private DeviceFirmwarePolicy m_firmwarePolicy;

	/** The user's {@link OrganizationGroup group}. */
	private OrganizationGroup m_group;

	/** The organization the user belongs to. */
	private Organization m_organization;

	/** The {@link OrganizationPermissionType} values of this screen; copied on every get and set. */
	private OrganizationPermissionType[] m_organizationPermissions;

	/** The permission level of this screen. */
	private UserPermissionLevel m_permissionLevel;

	/** The device power management policy assigned to the user. */
	private PowerManagementPolicy m_powerManagementPolicy;

	/** The device security policy assigned to the user. */
	private DeviceSecurityPolicy m_securityPolicy;

	/** The user's basic information. */
	private User m_user;

	/** A checksum identifying the API representation of this class. */
	public static final int API_CHECKSUM = 425788494;
}
