package ws.galrarex.api.impl.gui;

import java.util.UUID;

import ws.galrarex.api.gui.OrganizationBean;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * The API class implementation of <code>ws.galrarex.api.gui.OrganizationBean</code>.
 */
public final class OrganizationBeanImpl
    extends
        BaseIdentifiable
    implements
        OrganizationBean {

    /**
     * Implements <code>getOrganizationId</code> in <code>OrganizationBean</code>.
     */
    @Override public synchronized UUID getOrganizationId() {
        // Null until set, since the field has no initializer.
        return m_organizationId;
    }

    /**
     * Implements <code>setOrganizationId</code> in <code>OrganizationBean</code>.
     */
    @Override public synchronized OrganizationBean setOrganizationId(UUID value) {
        // Returns this for chaining; the id is stored as given, with no check that it names an
        // existing organization.
        m_organizationId = value;
        return this;
    }

    /**
     * The field corresponding to property <code>organizationId</code>.
     */
    private UUID m_organizationId;

    /**
     * The checksum of the API represented by this class.
     */
    public static final int API_CHECKSUM = -285974959;

    /**
     * Constructor which creates an empty instance.
     */
    public OrganizationBeanImpl() {
        // Only passes the interface type to BaseIdentifiable.
        super(OrganizationBean.class);
    }
}
