/*
 * Keeps an array of post-callback objects, copying it on set and on get. Null stays null, an empty
 * array comes back as a new empty array, and element objects are shared rather than duplicated.
 */
package ws.galrarex.api.impl.sdkthrdprty;

import ws.galrarex.api.sdkthrdprty.GeosFusionPostCallback;
import ws.galrarex.api.sdkthrdprty.GeosFusionPostCallbacks;

/**
 * Default/internal implementation for {@link GeosFusionPostCallbacks}
 *
 */
public final class GeosFusionPostCallbacksImpl
    implements GeosFusionPostCallbacks
{
    @Override
    public synchronized GeosFusionPostCallback[] getArray ()
    {
        return null == m_array ? null : m_array.clone();
    }

    @Override
    public synchronized GeosFusionPostCallbacks setArray (GeosFusionPostCallback[] value)
    {
        m_array = null == value ? null : value.clone();
        return this;
    }

    private GeosFusionPostCallback[] m_array;

    public static final int API_CHECKSUM = 625450169;
}
