/*
 * Holds an organization and a device firmware policy for a screen, each behind a synchronized
 * getter and a setter that returns this. Setting one field never touches the other. Both begin
 * null, and no check ties the policy to the organization.
 */
package ws.galrarex.api.impl.gui;

import ws.galrarex.api.dao.organization.DeviceFirmwarePolicy;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.gui.DeviceFirmwarePolicyScreenBean;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class DeviceFirmwarePolicyScreenBeanImpl extends BaseIdentifiable implements DeviceFirmwarePolicyScreenBean
{
	public static final int API_CHECKSUM = -1941184705;

	public DeviceFirmwarePolicyScreenBeanImpl()
	{
		super(DeviceFirmwarePolicyScreenBean.class);
	}

	@Override
	public synchronized Organization getOrganization()
	{
		return m_organization;
	}
	@Override
	public synchronized DeviceFirmwarePolicyScreenBean setOrganization(Organization value)
	{
		m_organization = value;
		return this;
	}
	private Organization m_organization;

	@Override
	public synchronized DeviceFirmwarePolicy getPolicy()
	{
		return m_policy;
	}
	@Override
	public synchronized DeviceFirmwarePolicyScreenBean setPolicy(DeviceFirmwarePolicy value)
	{
		m_policy = value;
		// Returning this lets setOrganization(...).setPolicy(...) fill the bean in one expression.
		return this;
	}
	private DeviceFirmwarePolicy m_policy;
}
