/*
 * Screen-bean type that pairs an administrator permission, the backing property, with the user
 * reached through the permission's userId. The default sort orders rows by the user's name, then
 * by the permission's own permission field.
 */
package ws.galrarex.api.gui;

import ws.galrarex.api.dao.user.AdministratorPermission;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.gui.frmwrk.AutoPopulateFrom;
import ws.galrarex.api.gui.frmwrk.BackingBeanProperty;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;

/**
 * The screen bean of an administrator permission, with the user that holds it.
 */
@DefaultSortSpecification({ @SortBy({ AdministratorPermissionScreenBean.USER, "name" }), @SortBy({ AdministratorPermissionScreenBean.PERMISSION, "permission" }) })
public interface AdministratorPermissionScreenBean
	extends Identifiable
{
	String PERMISSION = "permission";
	String USER = "user";

	@BackingBeanProperty
	AdministratorPermission getPermission();
	AdministratorPermissionScreenBean setPermission ( AdministratorPermission permission );

	// The first default sort key goes through this property, so its name must stay equal to USER.
	@AutoPopulateFrom(value = { PERMISSION, "userId" })
	User getUser();
	AdministratorPermissionScreenBean setUser ( User user );
}
