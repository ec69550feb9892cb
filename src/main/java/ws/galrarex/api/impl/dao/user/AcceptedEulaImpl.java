/*
 * Holds the record of one accepted EULA: which EULA, which user, from which IP address and at what
 * time, as a mutable bean built on BaseIdentifiable. Every accessor is synchronized on the
 * instance, so a value set by one thread is seen by the next call from another. Each setter
 * returns this so calls chain, e.g. new AcceptedEulaImpl().setEulaId(e).setUserId(u).
 */
package ws.galrarex.api.impl.dao.user;

import java.util.UUID;

import ws.galrarex.api.dao.user.AcceptedEula;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * The implementation of {@link AcceptedEula}.
 */
public final class AcceptedEulaImpl
    extends BaseIdentifiable
    implements AcceptedEula {

    /** 
     * Constructs the above class.
     */
    public AcceptedEulaImpl() {
        // Passes the AcceptedEula Class object to the base constructor; the field initializers
        // below run only after this call returns.
        super(AcceptedEula.class);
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
    public synchronized AcceptedEula setDateCreated(long dateCreated) {
        this.m_dateCreated = dateCreated;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized UUID getEulaId() {
        return m_eulaId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized AcceptedEula setEulaId(UUID eulaId) {
        this.m_eulaId = eulaId;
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
    public synchronized AcceptedEula setIpAddress(String ipAddress) {
        this.m_ipAddress = ipAddress;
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
    public synchronized AcceptedEula setUserId(UUID userId) {
        this.m_userId = userId;
        return this;
    }


    /**
     * Taken from System.currentTimeMillis() at construction; setDateCreated overwrites it without
     * a check, so zero or negative values are kept as given.
     */
    private long m_dateCreated = System.currentTimeMillis();
    private UUID m_eulaId;
    private String m_ipAddress;
    private UUID m_userId;

    /** This constant contains the API's checksum. */
    public static final int API_CHECKSUM = -1849240437;
}
