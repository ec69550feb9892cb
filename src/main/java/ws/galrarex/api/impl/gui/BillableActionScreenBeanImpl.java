/*
 * Couples a billable action with an organization for a screen. Both values start null, are stored
 * exactly as passed and are read back under the same object lock. The setters return this so they
 * chain, but nothing checks that the action and the organization match.
 */
package ws.galrarex.api.impl.gui;

import ws.galrarex.api.dao.billing.BillableAction;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.gui.BillableActionScreenBean;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class BillableActionScreenBeanImpl extends BaseIdentifiable implements BillableActionScreenBean
{
	public static final int API_CHECKSUM = 1599515292;

	public BillableActionScreenBeanImpl()
	{
		super(BillableActionScreenBean.class);
	}

	@Override
	public synchronized BillableAction getAction()
	{
		return m_action;
	}
	@Override
	public synchronized BillableActionScreenBean setAction(BillableAction value)
	{
		m_action = value;
		return this;
	}
	private BillableAction m_action;

	@Override
	public synchronized Organization getOrganization()
	{
		return m_organization;
	}
	@Override
	public synchronized BillableActionScreenBean setOrganization(Organization value)
	{
		m_organization = value;
		return this;
	}
	private Organization m_organization;
}
