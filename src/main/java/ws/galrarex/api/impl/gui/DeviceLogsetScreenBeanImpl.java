/*
 * Collects the records a device logset screen shows: the logset plus a device, firmware build,
 * device model, organization and user. All six fields are independent, start null and sit behind
 * synchronized getters and setters that return this for chaining. Each call takes the instance
 * lock alone, so a chain of six setters is not atomic, and another thread can read a partly filled
 * bean.
 */
package ws.galrarex.api.impl.gui;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.dao.device.DeviceFirmwareBuild;
import ws.galrarex.api.dao.device.DeviceLogset;
import ws.galrarex.api.dao.device.DeviceModel;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.gui.DeviceLogsetScreenBean;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class DeviceLogsetScreenBeanImpl extends BaseIdentifiable implements DeviceLogsetScreenBean
{
	public static final int API_CHECKSUM = -880260093;

	public DeviceLogsetScreenBeanImpl()
	{
		super(DeviceLogsetScreenBean.class);
	}

	@Override
	public synchronized Device getDevice()
	{
		return m_device;
	}
	@Override
	public synchronized DeviceLogsetScreenBean setDevice(Device value)
	{
		m_device = value;
		return this;
	}
	private Device m_device;

	/**
	 * The build stored here is whatever the caller passes; nothing compares it with the device or
	 * model set on this bean.
	 */
	@Override
	public synchronized DeviceFirmwareBuild getFirmwareBuild()
	{
		return m_firmwareBuild;
	}
	@Override
	public synchronized DeviceLogsetScreenBean setFirmwareBuild(DeviceFirmwareBuild value)
	{
		m_firmwareBuild = value;
		return this;
	}
	private DeviceFirmwareBuild m_firmwareBuild;

	@Override
	public synchronized DeviceLogset getLogset()
	{
		return m_logset;
	}
	@Override
	public synchronized DeviceLogsetScreenBean setLogset(DeviceLogset value)
	{
		m_logset = value;
		return this;
	}
	/**
	 * Holds the logset itself. It can be set before or after the other records, because no setter
	 * depends on another.
	 */
	private DeviceLogset m_logset;

	@Override
	public synchronized DeviceModel getModel()
	{
		return m_model;
	}
	@Override
	public synchronized DeviceLogsetScreenBean setModel(DeviceModel value)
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
	public synchronized DeviceLogsetScreenBean setOrganization(Organization value)
	{
		m_organization = value;
		return this;
	}
	private Organization m_organization;

	@Override
	public synchronized User getUser()
	{
		return m_user;
	}
	@Override
	public synchronized DeviceLogsetScreenBean setUser(User value)
	{
		m_user = value;
		return this;
	}
	private User m_user;
}
