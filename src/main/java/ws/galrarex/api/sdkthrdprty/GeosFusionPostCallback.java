/*
 * Describes one callback registration: the event it fires on, its id, the URL called and the
 * caller id.
 */
package ws.galrarex.api.sdkthrdprty;

import java.util.UUID;

import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

/**
 * A callback that GeosFusion calls upon an event.
 */
public interface GeosFusionPostCallback
    extends SimpleBeanSafeToProxy
{
    /**
     * The event is a plain int; no constants for its values are defined here.
     */
    int getCallbackEvent ();
    GeosFusionPostCallback setCallbackEvent (int callbackEvent);

    UUID getCallbackId ();
    GeosFusionPostCallback setCallbackId (UUID callbackId);

    String getCallbackUrl ();
    GeosFusionPostCallback setCallbackUrl (String callbackUrl);

    String getCallerId ();
    GeosFusionPostCallback setCallerId (String callerId);
}
