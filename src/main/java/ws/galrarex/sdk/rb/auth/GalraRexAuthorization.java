package ws.galrarex.sdk.rb.auth;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;

/**
 * The authorization for SDK communication.  Each entity within the GalraRex ecosystem has
 * a unique UUID that is used to identify that entity.  The mobile device has one, as well as the
 * portal users and the emergency app credentials.
 */
public interface GalraRexAuthorization {
   /**
    * Render this object as a rest request authorization, so the authorization information
    * may be send along with other parts of the request.
    */
   public RestRequestAuthorization toRestRequestAuthorization();
}
