/*
 * Carries one message with an emergency state, a message type, a sender string and a nested
 * position object, exposed through synchronized chaining accessors. Two string fields start with
 * defaults, so a new message already reports a type and a state before any setter runs.
 */
package ws.galrarex.api.impl.sdkthrdprty;

import ws.galrarex.api.sdkthrdprty.GeosFusionMoMessage;
import ws.galrarex.api.sdkthrdprty.GeosFusionPosition;

/**
 * Default/internal implementation for {@link GeosFusionMoMessage}
 *
 */
public final class GeosFusionMoMessageImpl
    implements GeosFusionMoMessage
{
    @Override
    public synchronized String getEmergencyState ()
    {
        return m_emergencyState;
    }

    @Override
    public synchronized GeosFusionMoMessage setEmergencyState (String value)
    {
        m_emergencyState = value;
        return this;
    }

    @Override
    public synchronized String getMessageType ()
    {
        return m_messageType;
    }

    @Override
    public synchronized GeosFusionMoMessage setMessageType (String value)
    {
        m_messageType = value;
        return this;
    }

    @Override
    public synchronized GeosFusionPosition getPosition ()
    {
        return m_position;
    }

    /**
     * Keeps the reference passed in, not a copy, so later changes made through that position
     * object show up in this message. The position's own lock, not this one, guards its fields.
     */
    @Override
    public synchronized GeosFusionMoMessage setPosition (GeosFusionPosition value)
    {
        m_position = value;
        return this;
    }

    @Override
    public synchronized String getSentFromDevice ()
    {
        return m_sentFromDevice;
    }

    @Override
    public synchronized GeosFusionMoMessage setSentFromDevice (String value)
    {
        m_sentFromDevice = value;
        return this;
    }

    private String m_emergencyState = "NotSpecified";
    private String m_messageType = "AutomaticPositionReport";
    private GeosFusionPosition m_position;
    private String m_sentFromDevice;

    public static final int API_CHECKSUM = 561902556;
}
