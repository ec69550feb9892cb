/*
 * Wraps an array of callbacks as one bean, with the same element type that GeosFusionCallbacks
 * holds.
 */
package ws.galrarex.api.sdkthrdprty;

import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

/**
 * The callbacks to register with GeosFusion.
 */
public interface GeosFusionPostCallbacks
    extends SimpleBeanSafeToProxy
{
    GeosFusionPostCallback[] getArray ();
    GeosFusionPostCallbacks setArray (GeosFusionPostCallback[] array);
}
