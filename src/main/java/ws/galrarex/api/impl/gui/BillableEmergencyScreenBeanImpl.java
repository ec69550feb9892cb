/*
 * Bundles a billable emergency with an organization for a screen. The getters and setters
 * synchronize on the instance, which also makes a value written on one thread visible to a later
 * get on another. Setters return this for chaining and do no validation, so either field may be
 * null.
 */
package ws.galrarex.api.impl.gui;

import ws.galrarex.api.dao.billing.BillableEmergency;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.gui.BillableEmergencyScreenBean;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class BillableEmergencyScreenBeanImpl extends BaseIdentifiable implements BillableEmergencyScreenBean
{
	public static final int API_CHECKSUM = 727005054;

	public BillableEmergencyScreenBeanImpl()
	{
		super(BillableEmergencyScreenBean.class);
	}

	@Override
	public synchronized BillableEmergency getEmergency()
	{
		return m_emergency;
	}
	@Override
	public synchronized BillableEmergencyScreenBean setEmergency(BillableEmergency value)
	{
		m_emergency = value;
		return this;
	}
	private BillableEmergency m_emergency;

	@Override
	public synchronized Organization getOrganization()
	{
		return m_organization;
	}
	@Override
	public synchronized BillableEmergencyScreenBean setOrganization(Organization value)
	{
		m_organization = value;
		return this;
	}
	private Organization m_organization;
}
