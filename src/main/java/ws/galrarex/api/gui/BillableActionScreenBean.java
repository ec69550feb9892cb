/*
 * Screen-bean type that pairs a billable action, the backing property, with the organization
 * reached through the action's organizationId. By default, rows sort on the action's dateCreated
 * in descending order, so the highest value comes first.
 */
package ws.galrarex.api.gui;

import ws.galrarex.api.dao.billing.BillableAction;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.gui.frmwrk.AutoPopulateFrom;
import ws.galrarex.api.gui.frmwrk.BackingBeanProperty;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;
import ws.galrarex.util.bean.sort.SortDirection;

/**
 * The screen bean of a billable action, with the organization it is billed to.
 */
@DefaultSortSpecification({ @SortBy(direction = SortDirection.DESCENDING, value = { BillableActionScreenBean.ACTION, "dateCreated" }) })
public interface BillableActionScreenBean
	extends Identifiable
{
	String ACTION = "action";
	String ORGANIZATION = "organization";

	@BackingBeanProperty
	BillableAction getAction();
	BillableActionScreenBean setAction ( BillableAction action );

	// The path starts at the action property, so renaming getAction means changing ACTION and this
	// path together.
	@AutoPopulateFrom(value = { ACTION, "organizationId" })
	Organization getOrganization();
	BillableActionScreenBean setOrganization ( Organization organization );
}
