/*
 * Carries an administrator permission and a user for a screen through synchronized getter and
 * setter pairs. Setters return this so a caller can chain them. Each call takes the lock on its
 * own, so another thread can see the permission already set but the user not yet set while a chain
 * runs.
 */
package ws.galrarex.api.impl.gui;

import ws.galrarex.api.dao.user.AdministratorPermission;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.gui.AdministratorPermissionScreenBean;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class AdministratorPermissionScreenBeanImpl extends BaseIdentifiable implements AdministratorPermissionScreenBean
{
	public static final int API_CHECKSUM = -394752270;

	public AdministratorPermissionScreenBeanImpl()
	{
		super(AdministratorPermissionScreenBean.class);
	}

	@Override
	public synchronized AdministratorPermission getPermission()
	{
		return m_permission;
	}
	@Override
	public synchronized AdministratorPermissionScreenBean setPermission(AdministratorPermission value)
	{
		m_permission = value;
		return this;
	}
	private AdministratorPermission m_permission;

	@Override
	public synchronized User getUser()
	{
		return m_user;
	}
	@Override
	public synchronized AdministratorPermissionScreenBean setUser(User value)
	{
		m_user = value;
		return this;
	}
	private User m_user;
}
