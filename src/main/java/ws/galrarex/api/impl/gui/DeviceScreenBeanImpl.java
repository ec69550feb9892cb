/*
 * Gathers what a device screen shows: a device together with a model, organization, division,
 * group and user, a power-management and a security policy, several firmware builds, status values
 * and an active-emergency flag. Every field has its own synchronized getter and a setter that
 * stores the value as given and returns this, so callers can build the bean in one chained
 * expression. No setter reads or changes another field, so keeping, for example, the device and
 * the model consistent is up to the caller. Object fields start null and the flag starts false.
 */
package ws.galrarex.api.impl.gui;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.dao.device.DeviceFirmwareBuild;
import ws.galrarex.api.dao.device.DeviceModel;
import ws.galrarex.api.dao.organization.DeviceSecurityPolicy;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.organization.OrganizationDivision;
import ws.galrarex.api.dao.organization.OrganizationGroup;
import ws.galrarex.api.dao.organization.PowerManagementPolicy;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.gui.DeviceScreenBean;
import ws.galrarex.api.gui.DeviceStatus;
import ws.galrarex.api.gui.GenericStatus;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class DeviceScreenBeanImpl extends BaseIdentifiable implements DeviceScreenBean
{
	public static final int API_CHECKSUM = 1106088539;

	public DeviceScreenBeanImpl()
	{
		super(DeviceScreenBean.class);
	}

	@Override
	public synchronized boolean isActiveEmergency()
	{
		return m_activeEmergency;
	}
	@Override
	public synchronized DeviceScreenBean setActiveEmergency(boolean value)
	{
		m_activeEmergency = value;
		return this;
	}
	/**
	 * Defaults to false, so a bean whose setter was never called reports no active emergency.
	 */
	private boolean m_activeEmergency;

	@Override
	public synchronized GenericStatus getBatteryStatus()
	{
		return m_batteryStatus;
	}
	@Override
	public synchronized DeviceScreenBean setBatteryStatus(GenericStatus value)
	{
		m_batteryStatus = value;
		return this;
	}
	/**
	 * Uses the same GenericStatus type as the firmware build status, but the two are set
	 * separately and neither is derived from the other.
	 */
	private GenericStatus m_batteryStatus;

	@Override
	public synchronized Device getDevice()
	{
		return m_device;
	}
	@Override
	public synchronized DeviceScreenBean setDevice(Device value)
	{
		m_device = value;
		return this;
	}
	private Device m_device;

	@Override
	public synchronized OrganizationDivision getDivision()
	{
		return m_division;
	}
	@Override
	public synchronized DeviceScreenBean setDivision(OrganizationDivision value)
	{
		m_division = value;
		return this;
	}
	private OrganizationDivision m_division;

	@Override
	public synchronized DeviceFirmwareBuild getFirmwareBuild()
	{
		return m_firmwareBuild;
	}
	@Override
	public synchronized DeviceScreenBean setFirmwareBuild(DeviceFirmwareBuild value)
	{
		m_firmwareBuild = value;
		return this;
	}
	/**
	 * Four fields in this class hold a DeviceFirmwareBuild: this one and the upgrade, forced and
	 * policy-dictated builds. They are separate slots, so setting one leaves the others unchanged,
	 * and they may all refer to the same build or be null.
	 */
	private DeviceFirmwareBuild m_firmwareBuild;

	@Override
	public synchronized GenericStatus getFirmwareBuildStatus()
	{
		return m_firmwareBuildStatus;
	}
	@Override
	public synchronized DeviceScreenBean setFirmwareBuildStatus(GenericStatus value)
	{
		m_firmwareBuildStatus = value;
		return this;
	}
	/**
	 * Stored as given; nothing here computes it by comparing this build with the upgrade, forced
	 * or policy-dictated builds.
	 */
	private GenericStatus m_firmwareBuildStatus;

	@Override
	public synchronized DeviceFirmwareBuild getFirmwareUpgradeBuild()
	{
		return m_firmwareUpgradeBuild;
	}
	@Override
	public synchronized DeviceScreenBean setFirmwareUpgradeBuild(DeviceFirmwareBuild value)
	{
		m_firmwareUpgradeBuild = value;
		return this;
	}
	private DeviceFirmwareBuild m_firmwareUpgradeBuild;

	@Override
	public synchronized DeviceFirmwareBuild getForceFirmwareBuild()
	{
		return m_forceFirmwareBuild;
	}
	@Override
	public synchronized DeviceScreenBean setForceFirmwareBuild(DeviceFirmwareBuild value)
	{
		m_forceFirmwareBuild = value;
		return this;
	}
	private DeviceFirmwareBuild m_forceFirmwareBuild;

	@Override
	public synchronized OrganizationGroup getGroup()
	{
		return m_group;
	}
	@Override
	public synchronized DeviceScreenBean setGroup(OrganizationGroup value)
	{
		m_group = value;
		return this;
	}
	private OrganizationGroup m_group;

	@Override
	public synchronized DeviceModel getModel()
	{
		return m_model;
	}
	@Override
	public synchronized DeviceScreenBean setModel(DeviceModel value)
	{
		m_model = value;
		return this;
	}
	private DeviceModel m_model;

	@Override
	public synchronized Organization getOrganization()
	{
		return m_organization;
	}
	@Override
	public synchronized DeviceScreenBean setOrganization(Organization value)
	{
		m_organization = value;
		return this;
	}
	private Organization m_organization;

	@Override
	public synchronized DeviceFirmwareBuild getPolicyDictatedFirmwareBuild()
	{
		return m_policyDictatedFirmwareBuild;
	}
	@Override
	public synchronized DeviceScreenBean setPolicyDictatedFirmwareBuild(DeviceFirmwareBuild value)
	{
		m_policyDictatedFirmwareBuild = value;
		return this;
	}
	private DeviceFirmwareBuild m_policyDictatedFirmwareBuild;

	@Override
	public synchronized PowerManagementPolicy getPowerManagementPolicy()
	{
		return m_powerManagementPolicy;
	}
	@Override
	public synchronized DeviceScreenBean setPowerManagementPolicy(PowerManagementPolicy value)
	{
		m_powerManagementPolicy = value;
		return this;
	}
	/**
	 * The power-management and security policies are stored apart from the organization; no code
	 * here looks them up from it.
	 */
	private PowerManagementPolicy m_powerManagementPolicy;

	@Override
	public synchronized DeviceSecurityPolicy getSecurityPolicy()
	{
		return m_securityPolicy;
	}
	@Override
	public synchronized DeviceScreenBean setSecurityPolicy(DeviceSecurityPolicy value)
	{
		m_securityPolicy = value;
		return this;
	}
	private DeviceSecurityPolicy m_securityPolicy;

	@Override
	public synchronized DeviceStatus getStatus()
	{
		return m_status;
	}
	@Override
	public synchronized DeviceScreenBean setStatus(DeviceStatus value)
	{
		m_status = value;
		return this;
	}
	/**
	 * DeviceStatus is a different type from the GenericStatus used for the battery and firmware
	 * statuses.
	 */
	private DeviceStatus m_status;

	@Override
	public synchronized User getUser()
	{
		return m_user;
	}
	@Override
	public synchronized DeviceScreenBean setUser(User value)
	{
		m_user = value;
		return this;
	}
	private User m_user;
}
