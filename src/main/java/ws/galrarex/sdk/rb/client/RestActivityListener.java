package ws.galrarex.sdk.rb.client;

import ws.galrarex.api.rest.frmwrk.request.RestRequest;

/**
 * Is notified when a requests begins and ends (completes).
 */
public interface RestActivityListener {
   /**
    * Attentive observers of GalraRex requests may be notified when the requests begins.
    */
   public void requestBegun(RestRequest request);

   /**
    * Attentive observers of GalraRex requests may be notified when the requests complete.
    */
   public void requestCompleted(RestRequest request);
}
