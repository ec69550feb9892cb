/*
 * Screen-bean type that pairs a billable feature, the backing property, with the organization
 * reached through the feature's organizationId. The default sort orders rows by organization name,
 * then by the feature's own feature field.
 */
package ws.galrarex.api.gui;

import ws.galrarex.api.dao.billing.BillableFeature;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.gui.frmwrk.AutoPopulateFrom;
import ws.galrarex.api.gui.frmwrk.BackingBeanProperty;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;

/**
 * The screen bean of a billable feature, with the organization licensed to use it.
 */
@DefaultSortSpecification({ @SortBy({ BillableFeatureScreenBean.ORGANIZATION, "name" }), @SortBy({ BillableFeatureScreenBean.FEATURE, "feature" }) })
public interface BillableFeatureScreenBean
	extends Identifiable
{
	String FEATURE = "feature";
	String ORGANIZATION = "organization";

	@BackingBeanProperty
	BillableFeature getFeature();
	BillableFeatureScreenBean setFeature ( BillableFeature feature );

	// The first default sort key goes through this property, so its name must stay equal to
	// ORGANIZATION.
	@AutoPopulateFrom(value = { FEATURE, "organizationId" })
	Organization getOrganization();
	BillableFeatureScreenBean setOrganization ( Organization organization );
}
