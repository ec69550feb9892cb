/*
 * Pairs a user id with one OrganizationPermissionType as a mutable bean on BaseIdentifiable.
 * Setters return this, so a caller can write setUserId(u).setPermission(p), and all four accessors
 * synchronize on the instance.
 */
package ws.galrarex.api.impl.dao.user;

import java.util.UUID;

import ws.galrarex.api.dao.user.OrganizationPermission;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * The implementation of {@link OrganizationPermission}.
 */
public final class OrganizationPermissionImpl
    extends BaseIdentifiable
    implements OrganizationPermission {

    /** 
     * Constructs the above class.
     */
    public OrganizationPermissionImpl() {
        // Passes the OrganizationPermission Class object to the base constructor.
        super(OrganizationPermission.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized OrganizationPermissionType getPermission() {
        return m_permission;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized OrganizationPermission setPermission(OrganizationPermissionType permission) {
        this.m_permission = permission;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized UUID getUserId() {
        // Each accessor locks separately, so reading the user id and then the permission takes two
        // steps, and another thread may call a setter between them.
        return m_userId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized OrganizationPermission setUserId(UUID userId) {
        this.m_userId = userId;
        return this;
    }


    private OrganizationPermissionType m_permission;
    private UUID m_userId;

    /** This constant contains the API's checksum. */
    public static final int API_CHECKSUM = -846414935;
}
