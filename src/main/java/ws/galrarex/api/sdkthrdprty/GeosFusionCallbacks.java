package ws.galrarex.api.sdkthrdprty;

import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

/**
 * The callbacks registered with GeosFusion, as GeosFusion lists them.
 */
public interface GeosFusionCallbacks
    extends SimpleBeanSafeToProxy
{
    GeosFusionPostCallback[] getArray ();
    GeosFusionCallbacks setArray (GeosFusionPostCallback[] array);
}
