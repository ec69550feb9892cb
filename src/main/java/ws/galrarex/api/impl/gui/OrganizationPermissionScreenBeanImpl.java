/*
 * Pairs one user with one organization permission for a permission screen. Each synchronized
 * setter stores its reference and returns this for chaining, and each getter hands back that same
 * reference.
 */
package ws.galrarex.api.impl.gui;

import ws.galrarex.api.dao.user.OrganizationPermission;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.gui.OrganizationPermissionScreenBean;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class OrganizationPermissionScreenBeanImpl extends BaseIdentifiable
    implements OrganizationPermissionScreenBean
{
    @Override
    public synchronized OrganizationPermission getPermission()
    {
        return m_permission;
    }
    
    @Override
    public synchronized OrganizationPermissionScreenBean setPermission(
        final OrganizationPermission permission)
    {
        m_permission = permission;
        return this;
    }

    @Override
    public synchronized User getUser()
    {
        return m_user;
    }
    
    @Override
    public synchronized OrganizationPermissionScreenBean setUser(final User user)
    {
        m_user = user;
        return this;
    }
    
    /**
     * Passes the OrganizationPermissionScreenBean interface class to the BaseIdentifiable
     * constructor; both fields stay null until they are set.
     */
    public OrganizationPermissionScreenBeanImpl()
    {
        super(OrganizationPermissionScreenBean.class);
    }
    
    private OrganizationPermission m_permission;
    private User m_user;
    
    /**
     * Not read anywhere in this class.
     */
    public final static int API_CHECKSUM = -1890935937;
}
