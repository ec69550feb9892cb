/*
 * Screen row model pairing an OrganizationPermission with the User it refers to, sorted by default
 * on the user's name; setters return the bean for chaining.
 */
package ws.galrarex.api.gui;

import ws.galrarex.api.dao.user.OrganizationPermission;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.gui.frmwrk.AutoPopulateFrom;
import ws.galrarex.api.gui.frmwrk.BackingBeanProperty;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;

@DefaultSortSpecification({ @SortBy({ OrganizationPermissionScreenBean.USER, "name" }) })
public interface OrganizationPermissionScreenBean
	extends Identifiable
{
	String PERMISSION = "permission";
	String USER = "user";

	@BackingBeanProperty
	OrganizationPermission getPermission();
	OrganizationPermissionScreenBean setPermission ( OrganizationPermission permission );

	// Path reads the permission's userId, so PERMISSION must keep matching the getPermission
	// property name.
	@AutoPopulateFrom(value = { PERMISSION, "userId" })
	User getUser();
	OrganizationPermissionScreenBean setUser ( User user );
}
