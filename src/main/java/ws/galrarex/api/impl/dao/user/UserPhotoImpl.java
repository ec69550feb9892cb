/*
 * Describes one photo belonging to a user by its user id, description, download length and
 * registration time. It is a mutable bean on BaseIdentifiable with synchronized accessors and
 * setters that return this.
 */
package ws.galrarex.api.impl.dao.user;

import java.util.UUID;

import ws.galrarex.api.dao.user.UserPhoto;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * The implementation of {@link UserPhoto}.
 */
public final class UserPhotoImpl
    extends BaseIdentifiable
    implements UserPhoto {

    /** 
     * Constructs the above class.
     */
    public UserPhotoImpl() {
        // Passes the UserPhoto Class object to the base constructor.
        super(UserPhoto.class);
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
    public synchronized UserPhoto setDateRegistered(long dateRegistered) {
        this.m_dateRegistered = dateRegistered;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized String getDescription() {
        return m_description;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized UserPhoto setDescription(String description) {
        // Null and empty descriptions are both accepted.
        this.m_description = description;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized int getDownloadLength() {
        // Returns 0 until setDownloadLength is called, because the int field has no initializer.
        return m_downloadLength;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized UserPhoto setDownloadLength(int downloadLength) {
        // No range check: negative values are stored as given, and the int type caps the length at
        // Integer.MAX_VALUE, 2147483647.
        this.m_downloadLength = downloadLength;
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
    public synchronized UserPhoto setUserId(UUID userId) {
        this.m_userId = userId;
        return this;
    }


    /**
     * Construction time from System.currentTimeMillis(), replaced by setDateRegistered.
     */
    private long m_dateRegistered = System.currentTimeMillis();
    private String m_description;
    private int m_downloadLength;
    private UUID m_userId;

    /** This constant contains the API's checksum. */
    public static final int API_CHECKSUM = 1207432518;
}
