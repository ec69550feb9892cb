package ws.galrarex.sdk.rb.client;

import java.util.UUID;

/**
 * Allow management of the client.
 */
public interface GalraRexClientManagement {
   /**
    * Verify that the connection with the server has been established.
    */
   public void verifyConnection();

   /** @see GalraRexClientSupport#getAuthorizationId() */
   public UUID getAuthorizationId();

   /** @see GalraRexClientSupport */
   public GalraRexClientSupport getSupport();
}
