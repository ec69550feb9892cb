package ws.galrarex.sdk.rb.client;

import java.io.InputStream;
import java.util.UUID;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.frmwrk.request.DownloadRestRequest;
import ws.galrarex.api.rest.frmwrk.request.RestRequest;
import ws.galrarex.api.rest.frmwrk.request.UploadRestRequest;
import ws.galrarex.api.rest.frmwrk.response.RestResponse;

/**
 * Used to maintain a base set of functionality required by some core supporting functionality.
 */
public interface GalraRexClientSupport {
   /**
    * Retrieve the unique identifier for the ID against which all requests are executed (device,
    * user, emergency).
    *
    * @see RestRequestAuthorization#getId()
    */
   public UUID getAuthorizationId();

   /** The endpoint to contact. */
   public String getEndpoint();

   /**
    * The authorization object used to perform requests.
    */
   public RestRequestAuthorization getAuthorization();

   /** The name of the user. */
   public String getUserName();

   /** @see GalraRexClientManagement#verifyConnection() */
   public void verifyConnection();

   /**
    * Execute where we do not require a response.
    */
   public RestResponse execute(RestRequest restRequest);

   /**
    * Execute where we expect a response.
    */
   public <T extends RestResponse> T execute(Class<T> responseType, RestRequest restRequest);

   /**
    * Execute for uploading content (binary) to the server.
    */
   public <T extends RestResponse> T execute(Class<T> responseType, UploadRestRequest uploadRequest, InputStream data);

   /**
    * Execute for downloading content (binary) from the server.
    */
   public Download execute(DownloadRestRequest downloadRequest);

   /**
    * Add a listener that is notified when REST requests begin and complete.
    */
   public void addRestActivityListener(RestActivityListener listener);
}
