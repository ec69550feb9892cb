/*
 * Holds the credentials carried with a REST request: a computer ID, the type of entity
 * authenticating, an MFA code and a password hash. Every getter and setter is synchronized on the
 * instance, so a value set on one thread is seen by a later reader on another, and each setter
 * returns this so calls can be chained.
 */
package ws.galrarex.api.impl.rest.frmwrk.auth;

import java.util.UUID;

import ws.galrarex.api.rest.frmwrk.auth.AuthenticatingEntityType;
import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Authorization information for a REST request.
 */
public final class RestRequestAuthorizationImpl extends BaseIdentifiable implements RestRequestAuthorization {

    public RestRequestAuthorizationImpl() {
        // Passes the interface type, not this class, to the base class, as the other identifiable
        // beans here do.
        super(RestRequestAuthorization.class);
    }

    /**
     * A computer ID
     */
    @Override
    public synchronized UUID getComputerId() {
        return m_computerId;
    }

    /**
     * A computer ID
     */
    @Override
    public synchronized RestRequestAuthorization setComputerId(UUID value) {
        // Stores the value as given, with no check; passing null clears it.
        m_computerId = value;
        // Returning this allows chaining, e.g. new
        // RestRequestAuthorizationImpl().setComputerId(id).setMfaCode(code).
        return this;
    }

    /**
     * Type of entity attempting authentication.
     */
    @Override
    public synchronized AuthenticatingEntityType getEntityType() {
        return m_entityType;
    }

    /**
     * Type of entity attempting authentication.
     */
    @Override
    public synchronized RestRequestAuthorization setEntityType(AuthenticatingEntityType value) {
        m_entityType = value;
        return this;
    }

    /**
     * MFA code
     */
    @Override
    public synchronized Integer getMfaCode() {
        return m_mfaCode;
    }

    /**
     * MFA code
     */
    @Override
    public synchronized RestRequestAuthorization setMfaCode(Integer value) {
        // Boxed Integer, so null, the starting value, leaves the code unset.
        m_mfaCode = value;
        return this;
    }

    /**
     * The password hash
     */
    @Override
    public synchronized String getPasswordHash() {
        return m_passwordHash;
    }

    /**
     * The password hash
     */
    @Override
    public synchronized RestRequestAuthorization setPasswordHash(String value) {
        m_passwordHash = value;
        return this;
    }

    /**
     * All four fields start as null and are only read or written under the instance lock.
     */
    private UUID m_computerId;
    private AuthenticatingEntityType m_entityType;
    private Integer m_mfaCode;
    private String m_passwordHash;

    /**
     * Class version ID; do not modify.
     */
    public static final int API_CHECKSUM = -793293618;

}
