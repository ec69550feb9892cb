package ws.galrarex.api.impl.gui;

import ws.galrarex.api.dao.organization.NotificationFailure;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.gui.NotificationFailureScreenBean;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * The API class implementation of <code>ws.galrarex.api.gui.NotificationFailureScreenBean</code>.
 */
public final class NotificationFailureScreenBeanImpl
    extends
        BaseIdentifiable
    implements
        NotificationFailureScreenBean {

    /**
     * Implements <code>getFailure</code> in <code>NotificationFailureScreenBean</code>.
     */
    @Override public synchronized NotificationFailure getFailure() {
        // Null until set; failure and organization are stored separately, so nothing here ties the
        // failure to the organization.
        return m_failure;
    }

    /**
     * Implements <code>setFailure</code> in <code>NotificationFailureScreenBean</code>.
     */
    @Override public synchronized NotificationFailureScreenBean setFailure(NotificationFailure value) {
        // Stored by reference, not copied; null is accepted.
        m_failure = value;
        return this;
    }

    /**
     * Implements <code>getOrganization</code> in <code>NotificationFailureScreenBean</code>.
     */
    @Override public synchronized Organization getOrganization() {
        return m_organization;
    }

    /**
     * Implements <code>setOrganization</code> in <code>NotificationFailureScreenBean</code>.
     */
    @Override public synchronized NotificationFailureScreenBean setOrganization(Organization value) {
        // Returns this so setters can be chained.
        m_organization = value;
        return this;
    }

    /**
     * The field corresponding to property <code>failure</code>.
     */
    private NotificationFailure m_failure;

    /**
     * The field corresponding to property <code>organization</code>.
     */
    private Organization m_organization;

    /**
     * The checksum of the API represented by this class.
     */
    public static final int API_CHECKSUM = 729622512;

    /**
     * Constructor which creates an empty instance.
     */
    public NotificationFailureScreenBeanImpl() {
        // Only passes the interface type to BaseIdentifiable; both properties start as null.
        super(NotificationFailureScreenBean.class);
    }
}
