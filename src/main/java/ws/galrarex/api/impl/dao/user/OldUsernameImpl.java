/*
 * Keeps a user's previous name together with the user id and a registration time, as a mutable
 * bean on BaseIdentifiable. Its synchronized accessors lock the instance, and its setters return
 * this for chaining.
 */
package ws.galrarex.api.impl.dao.user;

import java.util.UUID;

import ws.galrarex.api.dao.user.OldUsername;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * The implementation of {@link OldUsername}.
 */
public final class OldUsernameImpl
    extends BaseIdentifiable
    implements OldUsername {

    /** 
     * Constructs the above class.
     */
    public OldUsernameImpl() {
        // Supplies the OldUsername Class object to the base constructor.
        super(OldUsername.class);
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
    public synchronized OldUsername setDateRegistered(long dateRegistered) {
        this.m_dateRegistered = dateRegistered;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized String getName() {
        return m_name;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized OldUsername setName(String name) {
        // Stores the reference as given, and null or empty names are accepted; String is
        // immutable, so the caller can't change the stored value afterwards.
        this.m_name = name;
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
    public synchronized OldUsername setUserId(UUID userId) {
        this.m_userId = userId;
        return this;
    }


    /**
     * Set to the wall-clock time in milliseconds when the object is built.
     */
    private long m_dateRegistered = System.currentTimeMillis();
    private String m_name;
    private UUID m_userId;

    /** This constant contains the API's checksum. */
    public static final int API_CHECKSUM = 1863367062;
}
