/*
 * Keeps a billable device and an organization together for a screen through synchronized
 * accessors. A setter overwrites its field with the reference given, null included, and returns
 * this. Because every call locks separately, a chained setDevice then setOrganization is not one
 * atomic update.
 */
package ws.galrarex.api.impl.gui;

import ws.galrarex.api.dao.billing.BillableDevice;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.gui.BillableDeviceScreenBean;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class BillableDeviceScreenBeanImpl extends BaseIdentifiable implements BillableDeviceScreenBean
{
	public static final int API_CHECKSUM = -1800822357;

	public BillableDeviceScreenBeanImpl()
	{
		super(BillableDeviceScreenBean.class);
	}

	@Override
	public synchronized BillableDevice getDevice()
	{
		return m_device;
	}
	@Override
	public synchronized BillableDeviceScreenBean setDevice(BillableDevice value)
	{
		m_device = value;
		return this;
	}
	private BillableDevice m_device;

	@Override
	public synchronized Organization getOrganization()
	{
		return m_organization;
	}
	@Override
	public synchronized BillableDeviceScreenBean setOrganization(Organization value)
	{
		m_organization = value;
		return this;
	}
	private Organization m_organization;
}
