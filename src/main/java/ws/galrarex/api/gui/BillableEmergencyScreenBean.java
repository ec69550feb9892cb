/*
 * Screen-bean type that pairs a billable emergency, the backing property, with the organization
 * reached through the emergency's organizationId. By default, rows sort on the emergency's
 * dateCreated in descending order, so the highest value comes first.
 */
package ws.galrarex.api.gui;

import ws.galrarex.api.dao.billing.BillableEmergency;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.gui.frmwrk.AutoPopulateFrom;
import ws.galrarex.api.gui.frmwrk.BackingBeanProperty;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;
import ws.galrarex.util.bean.sort.SortDirection;

/**
 * The screen bean of a billable emergency, with the organization it is billed to.
 */
@DefaultSortSpecification({ @SortBy(direction = SortDirection.DESCENDING, value = { BillableEmergencyScreenBean.EMERGENCY, "dateCreated" }) })
public interface BillableEmergencyScreenBean
	extends Identifiable
{
	String EMERGENCY = "emergency";
	String ORGANIZATION = "organization";

	@BackingBeanProperty
	BillableEmergency getEmergency();
	BillableEmergencyScreenBean setEmergency ( BillableEmergency emergency );

	// The path starts at the emergency property, so renaming getEmergency means changing EMERGENCY
	// and this path together.
	@AutoPopulateFrom(value = { EMERGENCY, "organizationId" })
	Organization getOrganization();
	BillableEmergencyScreenBean setOrganization ( Organization organization );
}
