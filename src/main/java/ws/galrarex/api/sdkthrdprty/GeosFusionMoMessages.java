package ws.galrarex.api.sdkthrdprty;

import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

/**
 * A batch of mobile-originated messages sent to GeosFusion.
 */
public interface GeosFusionMoMessages
    extends SimpleBeanSafeToProxy
{
    GeosFusionMoMessage[] getArray ();
    GeosFusionMoMessages setArray (GeosFusionMoMessage[] array);
}
