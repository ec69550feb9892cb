/*
 * Wraps an array of message objects. setArray keeps a shallow clone and getArray hands out
 * another, so replacing slots in either array leaves the stored one intact, while the message
 * objects themselves stay shared.
 */
package ws.galrarex.api.impl.sdkthrdprty;

import ws.galrarex.api.sdkthrdprty.GeosFusionMoMessage;
import ws.galrarex.api.sdkthrdprty.GeosFusionMoMessages;

/**
 * Default/internal implementation for {@link GeosFusionMoMessages}
 *
 */
public final class GeosFusionMoMessagesImpl
    implements GeosFusionMoMessages
{
    @Override
    public synchronized GeosFusionMoMessage[] getArray ()
    {
        return null == m_array ? null : m_array.clone();
    }

    @Override
    public synchronized GeosFusionMoMessages setArray (GeosFusionMoMessage[] value)
    {
        m_array = null == value ? null : value.clone();
        return this;
    }

    private GeosFusionMoMessage[] m_array;

    public static final int API_CHECKSUM = -85133188;
}
