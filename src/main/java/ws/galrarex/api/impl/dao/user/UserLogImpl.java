/*
 * Stores one logged request by a user as a mutable bean on BaseIdentifiable. The entry holds a
 * correlation id, the request name and payload, the caller's IP address, the user id and a
 * creation time. Accessors synchronize on the instance and setters return this, so an entry can be
 * filled in one chain, such as new
 * UserLogImpl().setUserId(u).setRequestName(n).setRequestPayload(p).
 */
package ws.galrarex.api.impl.dao.user;

import java.util.UUID;

import ws.galrarex.api.dao.user.UserLog;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * The implementation of {@link UserLog}.
 */
public final class UserLogImpl
    extends BaseIdentifiable
    implements UserLog {

    /** 
     * Constructs the above class.
     */
    public UserLogImpl() {
        // Passes the UserLog Class object to the base constructor.
        super(UserLog.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized String getCorrelationId() {
        return m_correlationId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized UserLog setCorrelationId(String correlationId) {
        // Kept as a free-form String; nothing here requires it to be unique or non-null.
        this.m_correlationId = correlationId;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized long getDateCreated() {
        return m_dateCreated;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized UserLog setDateCreated(long dateCreated) {
        // Overwrites the construction time, for example when rebuilding an entry with an earlier
        // timestamp.
        this.m_dateCreated = dateCreated;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized String getIpAddress() {
        return m_ipAddress;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized UserLog setIpAddress(String ipAddress) {
        this.m_ipAddress = ipAddress;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized String getRequestName() {
        return m_requestName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized UserLog setRequestName(String requestName) {
        this.m_requestName = requestName;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized String getRequestPayload() {
        return m_requestPayload;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized UserLog setRequestPayload(String requestPayload) {
        // The payload is held as one String whatever its size; the class neither truncates nor
        // parses it.
        this.m_requestPayload = requestPayload;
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
    public synchronized UserLog setUserId(UUID userId) {
        this.m_userId = userId;
        return this;
    }


    private String m_correlationId;
    /**
     * Set from the system clock when the entry is built, so an entry whose date is never set
     * carries its creation time.
     */
    private long m_dateCreated = System.currentTimeMillis();
    private String m_ipAddress;
    private String m_requestName;
    private String m_requestPayload;
    private UUID m_userId;

    /** This constant contains the API's checksum. */
    public static final int API_CHECKSUM = 1702647227;
}
