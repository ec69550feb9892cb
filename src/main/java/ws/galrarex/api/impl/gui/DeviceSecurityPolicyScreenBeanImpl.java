package ws.galrarex.api.impl.gui;

import ws.galrarex.api.dao.organization.DeviceSecurityPolicy;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.gui.DeviceSecurityPolicyScreenBean;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * The API class implementation of <code>ws.galrarex.api.gui.DeviceSecurityPolicyScreenBean</code>.
 */
public final class DeviceSecurityPolicyScreenBeanImpl
    extends
        BaseIdentifiable
    implements
        DeviceSecurityPolicyScreenBean {

    /**
     * Implements <code>getOrganization</code> in <code>DeviceSecurityPolicyScreenBean</code>.
     */
    @Override public synchronized Organization getOrganization() {
        // Every accessor is synchronized on this instance, so a value set on one thread is seen by
        // a later get on another; a chain of setters is still not atomic as a whole.
        return m_organization;
    }

    /**
     * Implements <code>setOrganization</code> in <code>DeviceSecurityPolicyScreenBean</code>.
     */
    @Override public synchronized DeviceSecurityPolicyScreenBean setOrganization(Organization value) {
        // No null check: null is stored and later returned by getOrganization.
        m_organization = value;
        return this;
    }

    /**
     * Implements <code>getPolicy</code> in <code>DeviceSecurityPolicyScreenBean</code>.
     */
    @Override public synchronized DeviceSecurityPolicy getPolicy() {
        return m_policy;
    }

    /**
     * Implements <code>setPolicy</code> in <code>DeviceSecurityPolicyScreenBean</code>.
     */
    @Override public synchronized DeviceSecurityPolicyScreenBean setPolicy(DeviceSecurityPolicy value) {
        // The policy is kept by reference, not copied, and is set apart from the organization.
        m_policy = value;
        return this;
    }

    /**
     * The field corresponding to property <code>organization</code>.
     */
    private Organization m_organization;

    /**
     * The field corresponding to property <code>policy</code>.
     */
    private DeviceSecurityPolicy m_policy;

    /**
     * The checksum of the API represented by this class.
     */
    public static final int API_CHECKSUM = -1547075880;

    /**
     * Constructor which creates an empty instance.
     */
    public DeviceSecurityPolicyScreenBeanImpl() {
        // Passes the interface type, not this class, to BaseIdentifiable.
        super(DeviceSecurityPolicyScreenBean.class);
    }
}
