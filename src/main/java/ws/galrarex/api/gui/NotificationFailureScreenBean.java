/*
 * Screen row model pairing a NotificationFailure with its Organization; every setter returns the
 * bean so calls chain, and the string constants equal the property names used by the annotations.
 */
package ws.galrarex.api.gui;

import ws.galrarex.api.dao.organization.NotificationFailure;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.gui.frmwrk.AutoPopulateFrom;
import ws.galrarex.api.gui.frmwrk.BackingBeanProperty;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;

@DefaultSortSpecification({@SortBy({ NotificationFailureScreenBean.FAILURE, "dateRegistered" })})
public interface NotificationFailureScreenBean
	extends Identifiable
{
	String FAILURE = "failure";
	String ORGANIZATION = "organization";

	@BackingBeanProperty
	NotificationFailure getFailure();
	NotificationFailureScreenBean setFailure ( NotificationFailure failure );

	// The path reads the organizationId field of the failure property, so FAILURE must stay equal
	// to the getFailure property name.
	@AutoPopulateFrom(value = { FAILURE, "organizationId" })
	Organization getOrganization();
	NotificationFailureScreenBean setOrganization ( Organization organization );
}
