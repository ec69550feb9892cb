/*
 * Screen row model for a PowerManagementPolicy and its Organization, specialising the generic
 * policy contract with this bean as the setter's return type.
 */
package ws.galrarex.api.gui;

import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.organization.PowerManagementPolicy;
import ws.galrarex.api.gui.frmwrk.AutoPopulateFrom;
import ws.galrarex.api.gui.frmwrk.BackingBeanProperty;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;

/**
 * Sort keys in order: organization name, then three policy fields, using POLICY inherited from
 * PolicyScreenBeanObservable.
 */
@DefaultSortSpecification({ @SortBy({ PowerManagementPolicyScreenBean.ORGANIZATION, "name" }), @SortBy({ PowerManagementPolicyScreenBean.POLICY, "powerOffGpsWhenNotInUse" }), @SortBy({ PowerManagementPolicyScreenBean.POLICY, "deviceGpsPollFrequencyInSecs" }), @SortBy({ PowerManagementPolicyScreenBean.POLICY, "deviceCallHomeInterval" }) })
public interface PowerManagementPolicyScreenBean
	extends PolicyScreenBeanObservable<PowerManagementPolicyScreenBean, PowerManagementPolicy>
{
	String ORGANIZATION = "organization";

	// Redeclared to narrow the type and add BackingBeanProperty, which the generic getter lacks.
	@Override
	@BackingBeanProperty
	PowerManagementPolicy getPolicy();
	@Override
	PowerManagementPolicyScreenBean setPolicy ( PowerManagementPolicy policy );

	// Path starts at the inherited POLICY constant.
	@AutoPopulateFrom(value = { POLICY, "organizationId" })
	Organization getOrganization();
	PowerManagementPolicyScreenBean setOrganization ( Organization organization );
}
