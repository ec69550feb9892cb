/*
 * Wraps a single PolicyObservable for a policy screen. The synchronized setter stores the
 * reference and returns this, the getter returns it unchanged, and the value is null until it is
 * first set.
 */
package ws.galrarex.api.impl.gui;

import ws.galrarex.api.dao.shared.PolicyObservable;
import ws.galrarex.api.gui.PolicyScreenBeanObservable;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class PolicyScreenBeanObservableImpl extends BaseIdentifiable implements PolicyScreenBeanObservable
{
    @Override
    public synchronized PolicyObservable getPolicy()
    {
        return m_policy;
    }

    @Override
    public synchronized PolicyScreenBeanObservable setPolicy(
        final PolicyObservable policy)
    {
        m_policy = policy;
        return this;
    }

    /**
     * Passes the PolicyScreenBeanObservable interface class to BaseIdentifiable.
     */
    public PolicyScreenBeanObservableImpl()
    {
        super(PolicyScreenBeanObservable.class);
    }

    private PolicyObservable m_policy;
    
    public final static int API_CHECKSUM = 1767761091;
}
