/*
 * Links one user id to one AdministratorPermissionType as a mutable bean on BaseIdentifiable. Both
 * fields start null and are set through chained setters that return this. Every accessor is
 * synchronized on the instance, so threads see each other's writes.
 */
package ws.galrarex.api.impl.dao.user;

import java.util.UUID;

import ws.galrarex.api.dao.user.AdministratorPermission;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * The implementation of {@link AdministratorPermission}.
 */
public final class AdministratorPermissionImpl
    extends BaseIdentifiable
    implements AdministratorPermission {

    /** 
     * Constructs the above class.
     */
    public AdministratorPermissionImpl() {
        // Hands the AdministratorPermission Class object to the base constructor before the fields
        // below are initialized.
        super(AdministratorPermission.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized AdministratorPermissionType getPermission() {
        return m_permission;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized AdministratorPermission setPermission(AdministratorPermissionType permission) {
        // No check is made, so passing null clears the permission and a later getPermission
        // returns null.
        this.m_permission = permission;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized UUID getUserId() {
        return m_userId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized AdministratorPermission setUserId(UUID userId) {
        this.m_userId = userId;
        return this;
    }


    private AdministratorPermissionType m_permission;
    private UUID m_userId;

    /** This constant contains the API's checksum. */
    public static final int API_CHECKSUM = -1750044471;
}
