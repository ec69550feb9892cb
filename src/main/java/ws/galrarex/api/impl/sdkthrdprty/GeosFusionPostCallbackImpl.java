/*
 * Describes one registered callback by an int event code, a UUID id, a URL string and a caller id
 * string. They sit in a synchronized holder whose setters return this and check nothing.
 */
package ws.galrarex.api.impl.sdkthrdprty;

import java.util.UUID;

import ws.galrarex.api.sdkthrdprty.GeosFusionPostCallback;

/**
 * Default/internal implementation for {@link GeosFusionPostCallback}
 *
 */
public final class GeosFusionPostCallbackImpl
    implements GeosFusionPostCallback
{
    /**
     * The event code is a primitive int that defaults to 0, so an object whose event was never set
     * still reports event 0 rather than signalling that no value exists.
     */
    @Override
    public synchronized int getCallbackEvent ()
    {
        return m_callbackEvent;
    }

    @Override
    public synchronized GeosFusionPostCallback setCallbackEvent (int value)
    {
        m_callbackEvent = value;
        return this;
    }

    @Override
    public synchronized UUID getCallbackId ()
    {
        return m_callbackId;
    }

    @Override
    public synchronized GeosFusionPostCallback setCallbackId (UUID value)
    {
        m_callbackId = value;
        return this;
    }

    @Override
    public synchronized String getCallbackUrl ()
    {
        return m_callbackUrl;
    }

    /**
     * Stores the URL string as given; nothing here parses it, so malformed or empty text is
     * accepted unchanged.
     */
    @Override
    public synchronized GeosFusionPostCallback setCallbackUrl (String value)
    {
        m_callbackUrl = value;
        return this;
    }

    @Override
    public synchronized String getCallerId ()
    {
        return m_callerId;
    }

    @Override
    public synchronized GeosFusionPostCallback setCallerId (String value)
    {
        m_callerId = value;
        return this;
    }

    private int m_callbackEvent;
    private UUID m_callbackId;
    private String m_callbackUrl;
    private String m_callerId;

    public static final int API_CHECKSUM = -971192943;
}
