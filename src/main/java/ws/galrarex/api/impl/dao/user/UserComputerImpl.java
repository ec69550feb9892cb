/*
 * Ties a user UUID to a computer UUID with a registration time, as a mutable bean on
 * BaseIdentifiable. It has synchronized accessors and setters that return this.
 */
package ws.galrarex.api.impl.dao.user;

import java.util.UUID;

import ws.galrarex.api.dao.user.UserComputer;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * The implementation of {@link UserComputer}.
 */
public final class UserComputerImpl
    extends BaseIdentifiable
    implements UserComputer {

    /** 
     * Constructs the above class.
     */
    public UserComputerImpl() {
        // Passes the UserComputer Class object to the base constructor.
        super(UserComputer.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized UUID getComputerId() {
        return m_computerId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized UserComputer setComputerId(UUID computerId) {
        this.m_computerId = computerId;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized long getDateRegistered() {
        return m_dateRegistered;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized UserComputer setDateRegistered(long dateRegistered) {
        // Replaces the construction-time default; being a primitive long, the date can never be
        // null, only zero or any other millisecond value.
        this.m_dateRegistered = dateRegistered;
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
    public synchronized UserComputer setUserId(UUID userId) {
        this.m_userId = userId;
        return this;
    }


    /**
     * Initialized from System.currentTimeMillis() when the object is created.
     */
    private long m_dateRegistered = System.currentTimeMillis();
    private UUID m_computerId;
    private UUID m_userId;

    /** This constant contains the API's checksum. */
    public static final int API_CHECKSUM = -1217149776;
}
