/*
 * Stores a billable feature and an organization for a screen, each behind a synchronized getter
 * and a chaining setter. The two fields are independent: setting one leaves the other as it was,
 * and both begin null. The stored reference is the caller's own object, so later changes to that
 * object show through the getter.
 */
package ws.galrarex.api.impl.gui;

import ws.galrarex.api.dao.billing.BillableFeature;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.gui.BillableFeatureScreenBean;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class BillableFeatureScreenBeanImpl extends BaseIdentifiable implements BillableFeatureScreenBean
{
	public static final int API_CHECKSUM = 186172034;

	public BillableFeatureScreenBeanImpl()
	{
		super(BillableFeatureScreenBean.class);
	}

	@Override
	public synchronized BillableFeature getFeature()
	{
		return m_feature;
	}
	@Override
	public synchronized BillableFeatureScreenBean setFeature(BillableFeature value)
	{
		m_feature = value;
		return this;
	}
	private BillableFeature m_feature;

	@Override
	public synchronized Organization getOrganization()
	{
		return m_organization;
	}
	@Override
	public synchronized BillableFeatureScreenBean setOrganization(Organization value)
	{
		m_organization = value;
		return this;
	}
	private Organization m_organization;
}
