/*
 * Stores one user's first name, last name, notes, username and UUID user id as independent
 * nullable fields behind synchronized setters that return this for chaining. No field is derived
 * from or checked against another, so the username and user id can disagree or be null.
 */
package ws.galrarex.api.impl.sdkthrdprty;

import java.util.UUID;

import ws.galrarex.api.sdkthrdprty.GeosFusionUser;

/**
 * Default/internal implementation for {@link GeosFusionUser}
 *
 */
public final class GeosFusionUserImpl
    implements GeosFusionUser
{
    @Override
    public synchronized String getFirstName ()
    {
        return m_firstName;
    }

    @Override
    public synchronized GeosFusionUser setFirstName (String value)
    {
        m_firstName = value;
        return this;
    }

    @Override
    public synchronized String getLastName ()
    {
        return m_lastName;
    }

    @Override
    public synchronized GeosFusionUser setLastName (String value)
    {
        m_lastName = value;
        return this;
    }

    @Override
    public synchronized String getNotes ()
    {
        return m_notes;
    }

    @Override
    public synchronized GeosFusionUser setNotes (String value)
    {
        m_notes = value;
        return this;
    }

    @Override
    public synchronized UUID getUserId ()
    {
        return m_userId;
    }

    /**
     * Keeps the UUID reference as given. UUID is immutable, so sharing it with the caller cannot
     * change the stored id later.
     */
    @Override
    public synchronized GeosFusionUser setUserId (UUID value)
    {
        m_userId = value;
        return this;
    }

    @Override
    public synchronized String getUsername ()
    {
        return m_username;
    }

    @Override
    public synchronized GeosFusionUser setUsername (String value)
    {
        m_username = value;
        return this;
    }

    /**
     * Every field starts null.
     */
    private String m_firstName;
    private String m_lastName;
    private String m_notes;
    private UUID m_userId;
    private String m_username;

    public static final int API_CHECKSUM = 300793140;
}
