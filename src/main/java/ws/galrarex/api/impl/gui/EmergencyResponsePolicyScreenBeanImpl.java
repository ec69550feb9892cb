package ws.galrarex.api.impl.gui;

import ws.galrarex.api.dao.emergency.EmergencyResponsePolicy;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.gui.EmergencyResponsePolicyScreenBean;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * The API class implementation of <code>ws.galrarex.api.gui.EmergencyResponsePolicyScreenBean</code>.
 */
public final class EmergencyResponsePolicyScreenBeanImpl
    extends
        BaseIdentifiable
    implements
        EmergencyResponsePolicyScreenBean {

    /**
     * Implements <code>getEffectiveMaxEmergencyRetention</code> in <code>EmergencyResponsePolicyScreenBean</code>.
     */
    @Override public synchronized Integer getEffectiveMaxEmergencyRetention() {
        // Boxed Integer, so null means not set; unboxing a null result into an int throws
        // NullPointerException.
        return m_effectiveMaxEmergencyRetention;
    }

    /**
     * Implements <code>setEffectiveMaxEmergencyRetention</code> in <code>EmergencyResponsePolicyScreenBean</code>.
     */
    @Override public synchronized EmergencyResponsePolicyScreenBean setEffectiveMaxEmergencyRetention(Integer value) {
        // No range or ordering check here; a maximum below the minimum is stored as given.
        m_effectiveMaxEmergencyRetention = value;
        return this;
    }

    /**
     * Implements <code>getEffectiveMinEmergencyRetention</code> in <code>EmergencyResponsePolicyScreenBean</code>.
     */
    @Override public synchronized Integer getEffectiveMinEmergencyRetention() {
        // Starts as null like the maximum, since neither field has an initializer.
        return m_effectiveMinEmergencyRetention;
    }

    /**
     * Implements <code>setEffectiveMinEmergencyRetention</code> in <code>EmergencyResponsePolicyScreenBean</code>.
     */
    @Override public synchronized EmergencyResponsePolicyScreenBean setEffectiveMinEmergencyRetention(Integer value) {
        // Set apart from the maximum; a caller that needs the minimum not above the maximum must
        // check both.
        m_effectiveMinEmergencyRetention = value;
        return this;
    }

    /**
     * Implements <code>getOrganization</code> in <code>EmergencyResponsePolicyScreenBean</code>.
     */
    @Override public synchronized Organization getOrganization() {
        // Each single get or set is atomic, but reading the minimum and maximum by two calls may
        // see a change made between them.
        return m_organization;
    }

    /**
     * Implements <code>setOrganization</code> in <code>EmergencyResponsePolicyScreenBean</code>.
     */
    @Override public synchronized EmergencyResponsePolicyScreenBean setOrganization(Organization value) {
        m_organization = value;
        return this;
    }

    /**
     * Implements <code>getPolicy</code> in <code>EmergencyResponsePolicyScreenBean</code>.
     */
    @Override public synchronized EmergencyResponsePolicy getPolicy() {
        return m_policy;
    }

    /**
     * Implements <code>setPolicy</code> in <code>EmergencyResponsePolicyScreenBean</code>.
     */
    @Override public synchronized EmergencyResponsePolicyScreenBean setPolicy(EmergencyResponsePolicy value) {
        // Stored by reference with no null check; the effective retention values are not derived
        // from it here.
        m_policy = value;
        return this;
    }

    /**
     * The field corresponding to property <code>effectiveMaxEmergencyRetention</code>.
     */
    private Integer m_effectiveMaxEmergencyRetention;

    /**
     * The field corresponding to property <code>effectiveMinEmergencyRetention</code>.
     */
    private Integer m_effectiveMinEmergencyRetention;

    /**
     * The field corresponding to property <code>organization</code>.
     */
    private Organization m_organization;

    /**
     * The field corresponding to property <code>policy</code>.
     */
    private EmergencyResponsePolicy m_policy;

    /**
     * The checksum of the API represented by this class.
     */
    public static final int API_CHECKSUM = 155615881;

    /**
     * Constructor which creates an empty instance.
     */
    public EmergencyResponsePolicyScreenBeanImpl() {
        // Only passes the interface type to BaseIdentifiable; all properties start as null.
        super(EmergencyResponsePolicyScreenBean.class);
    }
}
