/*
 * Screen-bean type that pairs a billable device, the backing property, with the organization
 * reached through the device's organizationId. By default, rows sort on the device's dateCreated
 * in descending order, so the highest value comes first.
 */
package ws.galrarex.api.gui;

import ws.galrarex.api.dao.billing.BillableDevice;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.gui.frmwrk.AutoPopulateFrom;
import ws.galrarex.api.gui.frmwrk.BackingBeanProperty;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;
import ws.galrarex.util.bean.sort.SortDirection;

/**
 * The screen bean of a billable device, with the organization it is billed to.
 */
@DefaultSortSpecification({ @SortBy(direction = SortDirection.DESCENDING, value = { BillableDeviceScreenBean.DEVICE, "dateCreated" }) })
public interface BillableDeviceScreenBean
	extends Identifiable
{
	String DEVICE = "device";
	String ORGANIZATION = "organization";

	@BackingBeanProperty
	BillableDevice getDevice();
	BillableDeviceScreenBean setDevice ( BillableDevice device );

	// The path starts at the device property, so renaming getDevice means changing DEVICE and this
	// path together.
	@AutoPopulateFrom(value = { DEVICE, "organizationId" })
	Organization getOrganization();
	BillableDeviceScreenBean setOrganization ( Organization organization );
}
