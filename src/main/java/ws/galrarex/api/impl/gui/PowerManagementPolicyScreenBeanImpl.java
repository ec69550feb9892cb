/*
 * Couples one power-management policy with an organization for a policy screen. Each synchronized
 * setter stores a reference and returns this, and each getter gives back the same reference.
 */
package ws.galrarex.api.impl.gui;

import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.organization.PowerManagementPolicy;
import ws.galrarex.api.gui.PowerManagementPolicyScreenBean;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class PowerManagementPolicyScreenBeanImpl extends BaseIdentifiable
    implements PowerManagementPolicyScreenBean
{
    @Override
    public synchronized Organization getOrganization()
    {
        return m_organization;
    }

    @Override
    public synchronized PowerManagementPolicyScreenBean setOrganization(
        final Organization organization)
    {
        m_organization = organization;
        return this;
    }

    /**
     * Returns null until setPolicy has been called, because the field has no initializer.
     */
    @Override
    public synchronized PowerManagementPolicy getPolicy()
    {
        return m_policy;
    }

    @Override
    public synchronized PowerManagementPolicyScreenBean setPolicy(
        final PowerManagementPolicy policy)
    {
        m_policy = policy;
        return this;
    }

    /**
     * Passes the PowerManagementPolicyScreenBean interface class to BaseIdentifiable.
     */
    public PowerManagementPolicyScreenBeanImpl()
    {
        super(PowerManagementPolicyScreenBean.class);
    }
    
    private Organization m_organization;
    private PowerManagementPolicy m_policy;
    
    public final static int API_CHECKSUM = 65563245;
}
