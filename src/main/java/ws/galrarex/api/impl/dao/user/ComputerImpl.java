package ws.galrarex.api.impl.dao.user;

import ws.galrarex.api.dao.user.Computer;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * The implementation of {@link Computer}.
 */
public final class ComputerImpl
    extends BaseIdentifiable
    implements Computer {

    /** 
     * Constructs the above class.
     */
    public ComputerImpl() {
        // The base receives the interface type, not this implementation class.
        super(Computer.class);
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
    public synchronized Computer setDateRegistered(long dateRegistered) {
        this.m_dateRegistered = dateRegistered;
        return this;
    }

    /**
     * Defaults to the construction time in epoch milliseconds. The setter overwrites it, for
     * example with a stored value.
     */
    private long m_dateRegistered = System.currentTimeMillis();

    /** This constant contains the API's checksum. */
    public static final int API_CHECKSUM = -760892058;
}
