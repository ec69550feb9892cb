/*
 * Holds an array of post-callback objects behind instance-locked accessors. setArray stores a
 * shallow clone and getArray returns a fresh shallow clone, so replacing slots in the caller's
 * array or in a returned array never changes the stored one, while the element objects themselves
 * stay shared.
 */
package ws.galrarex.api.impl.sdkthrdprty;

import ws.galrarex.api.sdkthrdprty.GeosFusionCallbacks;
import ws.galrarex.api.sdkthrdprty.GeosFusionPostCallback;

/**
 * Default/internal implementation for {@link GeosFusionCallbacks}
 *
 */
public final class GeosFusionCallbacksImpl
    implements GeosFusionCallbacks
{
    @Override
    public synchronized GeosFusionPostCallback[] getArray ()
    {
        return null == m_array ? null : m_array.clone();
    }

    @Override
    public synchronized GeosFusionCallbacks setArray (GeosFusionPostCallback[] value)
    {
        m_array = null == value ? null : value.clone();
        return this;
    }

    private GeosFusionPostCallback[] m_array;

    public static final int API_CHECKSUM = 625450169;
}
