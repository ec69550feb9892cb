/*
 * Connects to the GalraRex REST service and sends each request as an HTTP PUT. The body of each
 * PUT is the JSON-marshaled request bean, optionally followed by raw upload bytes. Constructors
 * either log in with a user name and password hash or take a ready authorization. The inner
 * RequestExecutor stamps each request with that authorization and a correlation ID, retries
 * 503/504 replies, and parses replies from their type and length headers. A shared map holds each
 * calling thread's request start time, and a recurring task interrupts threads stuck for more than
 * four minutes. Activity listeners and an optional process-wide wire log observe the traffic.
 */
package ws.galrarex.sdk.rb.client;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.BindException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.io.IOUtils;
import org.apache.http.HttpEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.log4j.Logger;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.frmwrk.request.DownloadRestRequest;
import ws.galrarex.api.rest.frmwrk.request.RestRequest;
import ws.galrarex.api.rest.frmwrk.request.UploadRestRequest;
import ws.galrarex.api.rest.frmwrk.response.RequestFailedResponse;
import ws.galrarex.api.rest.frmwrk.response.RestResponse;
import ws.galrarex.api.rest.request.LoginByUser;
import ws.galrarex.api.rest.request.Ping;
import ws.galrarex.api.rest.response.LoginByUserResponse;
import ws.galrarex.sdk.rb.auth.GalraRexAuthorization;
import ws.galrarex.sdk.rb.auth.GalraRexAuthorizationImpl;
import ws.galrarex.sdk.rb.endpoint.GalraRexServiceEndpoint;
import ws.galrarex.sdk.rb.exception.GalraRexServerException;
import ws.galrarex.sdk.rb.exception.GalraRexServerUnavailableException;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.lang.Secret;
import ws.galrarex.util.lang.ByteUtils;
import ws.galrarex.util.lang.Duration;
import ws.galrarex.util.lang.Platform;
import ws.galrarex.util.lang.Validations;
import ws.galrarex.util.marshal.BeanUnmarshaler;
import ws.galrarex.util.marshal.JsonBeanMarshaler;
import ws.galrarex.util.marshal.JsonBeanUnmarshaler;
import ws.galrarex.util.marshal.MarshaledBean;
import ws.galrarex.util.security.ChecksumUtils;
import ws.galrarex.util.thread.RecurringRunnableExecutor;

/**
 * The implementation of {@link GalraRexClientSupport}.
 */
public final class GalraRexClientSupportImpl
implements GalraRexClientSupport
{
   /**
    * Creates a connection to the GalraRex server for the specified user.
    *
    * @param endpoint The service endpoint.
    * @param userName The user's name.
    * @param password The user's password.
    */
   GalraRexClientSupportImpl(
      final GalraRexServiceEndpoint endpoint,
      final String userName,
      final String password)
   {
      // Delegates with the endpoint's URL string, so the login path below is the same for both
      // endpoint forms.
      this (endpoint.getUrl(), userName, password);
   }

   /**
    * Creates a connection to the GalraRex server for the specified user.
    *
    * @param endpoint The service endpoint.
    * @param userName The user's name.
    * @param password The user's password.
    */
   GalraRexClientSupportImpl(
      final String endpoint,
      final String userName,
      final String password)
   {
      // Passes null computer ID and MFA code, so the login and every later request carry neither
      // value.
      this (endpoint, userName, password, null, null);
   }

   /**
    * Logs in first, then builds the connection's fields from the result. Whatever loginByUser
    * throws leaves the constructor, so no connection object is produced for a failed login.
    */
   GalraRexClientSupportImpl(
      final String endpoint,
      final String userName,
      final String password,
      final UUID initialComputerId,
      final Integer initialMfaCode)
   {
      // The login goes through a separate, unauthenticated GalraRexClientImpl built on the raw
      // endpoint string, before this instance has an authorization of its own.
      final GalraRexClient client = new GalraRexClientImpl (endpoint, null);
      // The password is hashed once here. The same hash is both sent to log in and kept in the
      // authorization, so every later request authenticates with the hash rather than the plain
      // password.
      final String hash = ChecksumUtils.hashPassword (password);

      final LoginByUserResponse response = client.loginByUser (BeanFactory.newBean (LoginByUser.class).setName (userName).setPasswordHash (hash)
         .setMfaCode (initialMfaCode).setComputerId (initialComputerId));

      m_userName = userName;
      m_endpoint = protocolizeEndpoint (endpoint);
      // The login response's ID names the user entity in the authorization that is attached to
      // every request this connection sends.
      m_authorization = GalraRexAuthorizationImpl.forUserWithPasswordHash (response.getId(), hash).toRestRequestAuthorization();
      // Computer ID and MFA code are copied onto the authorization so they travel with every
      // request, not only with the login.
      m_authorization.setComputerId (initialComputerId);
      m_authorization.setMfaCode (initialMfaCode);
      // NEXT_ID is static, so IDs are unique across all instances in the process. The first
      // instance gets 1.
      m_id = NEXT_ID.incrementAndGet();
      logConnection();
   }

   /**
    * Creates a connection to the GalraRex server for the specified authorization.
    *
    * @param endpoint The service endpoint.
    * @param authorization The user's authorization.
    */
   GalraRexClientSupportImpl(
      final GalraRexServiceEndpoint endpoint,
      final GalraRexAuthorization authorization)
   {
      // A null authorization yields an anonymous connection, which logConnection reports as
      // "anonymously".
      this (endpoint.getUrl(), (null == authorization) ? null : authorization.toRestRequestAuthorization());
   }

   /**
    * Creates a connection to the GalraRex server for the specified authorization.
    *
    * @param endpoint The service endpoint.
    * @param authorization The user's authorization.
    */
   GalraRexClientSupportImpl(final String endpoint, final RestRequestAuthorization authorization)
   {
      // Only the endpoint is checked. The authorization may be null, but getAuthorizationId then
      // needs a non-null one to return.
      Validations.verifyNotNull ("Endpoint", endpoint);
      // No user name is known when a prebuilt authorization is supplied, so getUserName returns
      // null for these connections.
      m_userName = null;
      m_endpoint = protocolizeEndpoint (endpoint);
      m_authorization = authorization;
      m_id = NEXT_ID.incrementAndGet();
      logConnection();
   }

   private String protocolizeEndpoint(final String endpoint)
   {
      if (endpoint.startsWith ("http")) return endpoint;
      return "https://" + endpoint;
   }

   @Override public UUID getAuthorizationId() { return m_authorization.getId(); }
   @Override public String getEndpoint() { return m_endpoint; }
   @Override public String getUserName() { return m_userName; }
   @Override public RestRequestAuthorization getAuthorization() { return m_authorization; }

   private void logConnection()
   {
      final String auth = (null == m_authorization)
         ? "anonymously"
         : ("as " + m_authorization.getEntityType() + " " + m_authorization.getId());
      logToBothWireAndStdLogs (toString() + " configured to connect to " + m_endpoint + " " + auth + ".");
   }

   /**
    * Sends a Ping with no expected type, so any successful reply passes. A failure surfaces as the
    * exception thrown by execute.
    */
   @Override public void verifyConnection() { execute (BeanFactory.newBean (Ping.class)); }

   /**
    * A null expected type means unmarshal accepts whatever response type the server names.
    */
   @Override public RestResponse execute (final RestRequest request) { return execute (null, request); }

   @Override
   public Download execute (final DownloadRestRequest request)
   {
      // Download as the expected type makes run hand back a DownloadImpl over the raw HTTP
      // response instead of unmarshaling JSON.
      return new RequestExecutor<Download> (Download.class, request, null).run();
   }

   @Override
   public <T extends RestResponse> T execute (final Class<T> expectedResponseType, final RestRequest request)
   {
      return new RequestExecutor<T> (expectedResponseType, request, null).run();
   }

   @Override
   public <T extends RestResponse> T execute (
      final Class<T> expectedResponseType,
      final UploadRestRequest request,
      final InputStream inputStream)
   {
      return new RequestExecutor<T> (expectedResponseType, request, inputStream).run();
   }

   /**
    * Each execute call builds one executor, which holds a single request through all its retries.
    * Building it assigns the correlation ID immediately.
    */
   private final class RequestExecutor<T>
   {
      private RequestExecutor(
         final Class<T> expectedResponseType,
         final RestRequest request,
         final InputStream inputStream)
      {
         m_expectedResponseType = expectedResponseType;
         m_request = request;
         m_inputStream = inputStream;
         m_requestDescription = getRequestDescription();
      }

      private T run()
      {
         // The hang-killer executor is started on every request rather than at class load, so it
         // only matters once requests are made.
         HUNG_ACTIVE_REQUEST_KILLER_EXECUTOR.start();
         // One entry per top-level call, keyed by thread. Retries share this start time, so the
         // killer's four-minute limit covers all attempts together.
         ACTIVE_REQUESTS.put (Thread.currentThread(), new Duration());

         try
         {
            // The finally below removes the entry even when retries throw, so the killer never
            // interrupts a thread that has already finished.
            return run (0);
         }
         finally { ACTIVE_REQUESTS.remove (Thread.currentThread()); }
      }

      /**
       * On 503 or 504, the first retry waits 2500 ms and the second waits 7500 ms. A third such
       * status throws GalraRexServerUnavailableException, so at most three attempts are made,
       * about ten seconds apart in total.
       */
      private T run(int numRetries)
      {
         final Duration duration = new Duration();
         // Each attempt calls executeRequest again, which marshals and sends the request anew.
         // Cached upload bytes are reused.
         CloseableHttpResponse httpResponse = executeRequest();

         try
         {
            final int httpStatusCode = httpResponse.getStatusLine().getStatusCode();
            logToBothWireAndStdLogs (toString() + " parsing incoming response for " + m_requestDescription + " with " + httpStatusCode + "...");

            if ((503 == httpStatusCode) || (504 == httpStatusCode))
            {
               // A lockout header marks a deliberate block, so it fails at once instead of being
               // retried.
               if (httpResponse.containsHeader ("x-galrarex-blocked"))
                  throw new RuntimeException ("Your account has been temporarily locked out due to security reasons (for example, too many bad password attempts).  Please wait for the security lockout to clear and try again later.");

               if (2 == numRetries)
                  throw new GalraRexServerUnavailableException (m_request.getCorrelationId(), httpStatusCode);

               // An interrupt during the wait, such as from the hang killer, ends the call as a
               // RuntimeException.
               try { Thread.sleep (0 == numRetries ? 2500L : 7500L); }
               catch (final InterruptedException ex) { throw new RuntimeException (ex); }

               return run (numRetries + 1);
            }

            // Compared by identity with Download.class, so only the Download overload takes this
            // path.
            if (Download.class == m_expectedResponseType)
            {
               @SuppressWarnings ("unchecked")
               final T retval = (T) new DownloadImpl (httpResponse);
               return retval;
            }

            final RestResponse response;
            final ResponseDetails responseDetails = new ResponseDetails (httpResponse);

            // A null response type comes only from a 204 reply, which has no body, so the call
            // returns null without unmarshaling.
            if (null == responseDetails.m_responseType)
            {
               logToBothWireAndStdLogs (toString() + " processed incoming response for " + m_requestDescription + " with " + httpStatusCode + ".");
               response = null;
            }

            else
            {
               logToBothWireAndStdLogs (toString() + " processing incoming response for " + m_requestDescription + " with " + httpStatusCode + "/" + responseDetails.m_responseType.getSimpleName() + "...");
               response = responseDetails.unmarshal();
            }

            final String message = toString() + " got response " + httpStatusCode + " for " + m_requestDescription + " [" + duration + "]";
            LOG.info (message + ".");

            if (null != s_wireLog)
               s_wireLog.info (message + ":" + Platform.NEWLINE + JsonBeanMarshaler.loggableString (response));

            @SuppressWarnings ("unchecked")
            final T retval = (T) response;
            return retval;
         }

         finally
         {
            try { httpResponse.close(); }
            catch (final IOException ex) { LOG.warn ("Failed to close HTTP response.", ex); }
         }
      }

      private String getRequestDescription()
      {
         // A caller-supplied correlation ID is kept. Otherwise the ID is built from the process
         // prefix, the connection ID and a per-connection counter, for example "3FA2C-7-12" for
         // connection 7's twelfth generated ID.
         if (null == m_request.getCorrelationId())
            m_request.setCorrelationId (DEFAULT_CORR_ID_PREFIX + "-" + m_id + "-" + m_nextRequestNumber.incrementAndGet());

         // The name comes from the bean's API type given by BeanFactory.getApi, not from the
         // concrete class. It appears in logs and in the query string.
         final String requestName = BeanFactory.getApi (m_request.getClass()).getSimpleName();
         return requestName + "#" + m_request.getCorrelationId();
      }

      private CloseableHttpResponse executeRequest()
      {
         // Compared by reference. On a retry, the request already holds this connection's
         // authorization from the first attempt, so the check still passes.
         if ((null != m_request.getAuthorization()) && (m_request.getAuthorization() != m_authorization))
            throw new IllegalArgumentException ("The authorization should not be configured on the " + m_request.getClass().getSimpleName() + ".  It should be configured on the " + getClass().getSimpleName() + ".");

         final String requestName = BeanFactory.getApi (m_request.getClass()).getSimpleName();
         // Overwrites any authorization on the request, so each request is sent as this
         // connection, or anonymously when the connection has none.
         m_request.setAuthorization (m_authorization);
         // The stream can be read only once, so the bytes are cached in the executor. Retries then
         // resend the same data.
         final byte[] upload = extractUploadBytes();

         if (null != upload)
         {
            // The hash and length are set on the request bean before it is marshaled, so they
            // travel in the JSON part of the body.
            logToBothWireAndStdLogs ("Will upload " + ByteUtils.renderFull (upload.length) + " of data with request.");
            ((UploadRestRequest) m_request).setHash (ChecksumUtils.hashBytes (upload));
            ((UploadRestRequest) m_request).setContentLength (upload.length);
         }

         return executeRequestInternal (requestName, upload);
      }

      private CloseableHttpResponse executeRequestInternal (final String requestName, final byte[] upload)
      {
         // This message goes to the wire log with the sanitized request bean. The plain logs get
         // only the message.
         final String message = toString() + " making request " + requestName + "#" + m_request.getCorrelationId() + " upon " + m_endpoint + "...";
         final MarshaledBean marshaledRequest = new JsonBeanMarshaler().marshal (m_request);
         if (null != s_wireLog) s_wireLog.info (message + ": " + Platform.NEWLINE + sanitizedLoggableString (m_request));

         try
         {
            logToBothWireAndStdLogs (message + "...");

            // A fresh client from HttpClients.createSystem, which takes its settings from the
            // JVM's system properties, is created for every attempt.
            final CloseableHttpClient httpClient = HttpClients.createSystem();
            // The request name and the marshaled bean's length code travel in the query string.
            // The body then holds the bean bytes followed directly by any upload bytes, with no
            // separator.
            final HttpPut httpPut = new HttpPut (m_endpoint + "?" + requestName + "=" + marshaledRequest.getLengthCode());
            httpPut.setEntity (new ByteArrayEntity (getFullRequestEntity (marshaledRequest.getData(), upload)));
            httpPut.setHeader ("x-sdk", "RBJava");
            // Listeners hear of the request before it is sent. The finally tells them it completed
            // whether the call returned or threw.
            notifyRequestBegun();

            try { return httpClient.execute (httpPut); }
            catch (final BindException ex)
            {
               LOG.warn ("Failed to make request due to transient bind failure.  Will retry.", ex);
               Thread.sleep (1000L);
               // A bind failure retries without limit, one second apart. Each nested call fires
               // its own begun and completed, so listeners see nested pairs, for example begun,
               // begun, completed, completed.
               return executeRequestInternal (requestName, upload);
            }
            finally { notifyRequestCompleted(); }
         }

         catch (final Exception ex) { throw new RuntimeException ("Failed to make request.", ex); }
      }

      /**
       * m_activityListeners is a CopyOnWriteArraySet, so a listener added during this loop does
       * not disturb it.
       */
      private void notifyRequestBegun()
      {
         for (RestActivityListener l : m_activityListeners)
            l.requestBegun (m_request);
      }

      private void notifyRequestCompleted()
      {
         for (RestActivityListener l : m_activityListeners)
            l.requestCompleted (m_request);
      }

      private byte[] extractUploadBytes()
      {
         // Only the upload overload of execute supplies a stream, so a null stream means the
         // request has no upload.
         if (null == m_inputStream) return null;
         if (null != m_uploadBytes) return m_uploadBytes;

         try { m_uploadBytes = IOUtils.toByteArray (m_inputStream); return m_uploadBytes; }
         catch (final IOException ex) { throw new RuntimeException (ex); }
      }

      /**
       * With a 100-byte bean and a 1000-byte upload, the result is 1100 bytes, with the upload
       * starting at offset 100.
       */
      private byte[] getFullRequestEntity(final byte[] bean, final byte[] upload)
      {
         if (null == upload) return bean;
         final byte[] retval = new byte[bean.length + upload.length];
         System.arraycopy (bean, 0, retval, 0, bean.length);
         System.arraycopy (upload, 0, retval, bean.length, upload.length);
         return retval;
      }

      /**
       * Reads the response type and length code from the headers. Any failure to read them turns
       * the body text into the exception message.
       */
      private final class ResponseDetails
      {
         private ResponseDetails(final CloseableHttpResponse httpResponse)
         {
            m_httpResponse = httpResponse;

            // Both fields stay null for 204, which run treats as a reply with no body.
            if (204 == m_httpResponse.getStatusLine().getStatusCode())
            {
               m_responseLengthCode = null;
               m_responseType = null;
            }

            else
               try
               {
                  // A missing header makes getFirstHeader return null, and the resulting
                  // NullPointerException is caught below like any other parse failure.
                  final String nameResponseType = httpResponse.getFirstHeader ("x-galrarex-response-type").getValue();
                  m_responseLengthCode = httpResponse.getFirstHeader ("x-galrarex-response-length").getValue();

                  try
                  {
                     @SuppressWarnings("unchecked")
                     final Class<? extends RestResponse> castedType = (Class<? extends RestResponse>) Class.forName (nameResponseType);
                     m_responseType = castedType;
                  }

                  catch (final ClassNotFoundException ex) { throw new RuntimeException ("Failed to find response type.", ex); }
               }

               catch (final RuntimeException ex)
               {
                  // The catch always throws, which lets the final fields stay unassigned on this
                  // path. The body text, when readable, becomes the exception message.
                  String responseContents = "Failed to parse response.";

                  try
                  {
                     logToBothWireAndStdLogs ("Attempting to parse failure response from server...");
                     responseContents = IOUtils.toString (httpResponse.getEntity().getContent(), StandardCharsets.UTF_8);
                     logToBothWireAndStdLogs ("Successfully parsed failure response from server: " + Platform.NEWLINE + responseContents);
                  }

                  catch (final Exception logEx) { LOG.warn (responseContents, logEx); }

                  throw new RuntimeException (responseContents, ex);
               }
         }

         private RestResponse unmarshal()
         {
            final HttpEntity httpEntity = m_httpResponse.getEntity();

            // An empty body is an error only when the caller named an expected type. Otherwise it
            // yields null.
            if (null == httpEntity)
            {
               if (null != m_expectedResponseType)
                  throw log (new RuntimeException ("Expected a response of type " + m_expectedResponseType.getSimpleName() + ", but no response was received."));

               return null;
            }

            try
            {
               // The length header value and the RESPONSE maximum are passed to the unmarshaler,
               // which reads the content stream.
               final BeanUnmarshaler<RestResponse> unmarshaler = new JsonBeanUnmarshaler<RestResponse> (m_responseType,
                  httpEntity.getContent(), m_responseLengthCode, JsonBeanUnmarshaler.MaxLength.RESPONSE);

               final RestResponse retval = unmarshaler.unmarshal();
               // Checked before the type match, so a server failure bean raises
               // GalraRexServerException even when another response type was expected.
               checkForFailure (retval);

               if (null != m_expectedResponseType)
                  if (!m_expectedResponseType.isAssignableFrom (retval.getClass()))
                     throw new RuntimeException ("Expected a response of type " + m_expectedResponseType.getSimpleName() + ", but was " + retval.getClass().getSimpleName() + ".");

               return retval;
            }

            catch (final Exception ex)
            {
               // Server exceptions pass through unchanged so callers can catch them. Every other
               // failure, including a type mismatch, is wrapped as a failure to unmarshal.
               if (GalraRexServerException.class.isAssignableFrom (ex.getClass()))
                  throw log ((GalraRexServerException) ex);

               throw log (new RuntimeException ("Failed to unmarshal response.", ex));
            }
         }

         private void checkForFailure(final RestResponse response)
         {
            // isAssignableFrom lets subtypes of RequestFailedResponse count as failures too.
            if (RequestFailedResponse.class.isAssignableFrom (response.getClass()))
            {
               final RequestFailedResponse failure = (RequestFailedResponse) response;
               throw new GalraRexServerException (failure.getCorrelationId(), failure.getHttpCode(), failure.getErrorCode(),
                  failure.getHttpCode() + " / " + failure.getErrorCode() + ": " + Platform.NEWLINE + failure.getMessage());
            }
         }

         /**
          * Logs the failure to the wire log only, then returns the exception so callers can write
          * "throw log(...)".
          */
         private <E extends Exception> E log(final E ex)
         {
            if (null != s_wireLog)
               s_wireLog.info (m_requestDescription + " failed.", ex);

            return ex;
         }

         /**
          * The length code from the response header, passed to the unmarshaler.
          */
         private final String m_responseLengthCode;
         private final Class<? extends RestResponse> m_responseType;
         private final CloseableHttpResponse m_httpResponse;
      }

      @Override public String toString() { return "RBClient@" + m_id + "-ReqExec"; }

      private final Class<T> m_expectedResponseType;
      private final RestRequest m_request;
      private final InputStream m_inputStream;
      private byte[] m_uploadBytes;
      private final String m_requestDescription;
   }

   @Override public String toString() { return getClass().getSimpleName() + "@" + m_id; }

   /**
    * Configures a "wire log" whereby all nontrivial outgoing requests and incoming responses are logged.
    *
    * @param wireLog The wire log.
    */
   public static void setWireLog(final Logger wireLog)
   {
      Validations.verifyNotNull ("Wire log", wireLog);
      s_wireLog = wireLog;
   }

   @Override
   public void addRestActivityListener (final RestActivityListener listener)
   {
      Validations.verifyNotNull ("Listener", listener);
      m_activityListeners.add (listener);
   }

   private void logToBothWireAndStdLogs(final String msg)
   {
      LOG.info (msg);
      if (null != s_wireLog) s_wireLog.info (msg);
   }

   /**
    * Marshals a REST request to a sanitized string.
    *
    * @param request The REST request.
    * @return The sanitized string.
    */
   public static String sanitizedLoggableString(final RestRequest request)
   {
      String loggableString = JsonBeanMarshaler.loggableString (request);
      // The authorization's password hash is masked first, since it is the credential sent with
      // every request.
      if (null != request.getAuthorization()) loggableString = loggableString.replace (request.getAuthorization().getPasswordHash(), "<concealed>");

      // Every getter on the bean's API type annotated @Secret is invoked with no arguments. Each
      // non-null value's toString is then masked wherever that text appears in the logged string.
      for (final Method m : BeanFactory.getApi (request.getClass()).getMethods())
         if (null != m.getAnnotation (Secret.class))
            try
            {
               final Object value = m.invoke (request);

               if (null != value)
                  loggableString = loggableString.replace (value.toString(), "<concealed>");
            }

            catch (final Exception ex) { throw new RuntimeException (ex); }

      return loggableString;
   }

   private static final class HungActiveRequestKiller
   implements Runnable
   {
      @Override public void run()
      {
         // Iterates over a snapshot of the keys, so entries removed here or by finishing requests
         // do not affect the loop.
         for (final Thread t : new HashSet<> (ACTIVE_REQUESTS.keySet()))
         {
            final Duration duration = ACTIVE_REQUESTS.get (t);

            // The null check covers a request that finished between the snapshot and this lookup.
            // A hung entry is removed before the interrupt, so each thread is interrupted once per
            // stuck request.
            if ((null != duration) && (duration.getElapsedMinutes() > 4))
            {
               LOG.warn ("Request to server hung.  Will interrupt thread: " + t.getName());
               ACTIVE_REQUESTS.remove (t);
               t.interrupt();
            }
         }
      }
   }

   /**
    * Counts correlation IDs generated for this connection. It starts at 0, so the first generated
    * ID ends in 1.
    */
   private final AtomicInteger m_nextRequestNumber = new AtomicInteger();
   private final int m_id;
   private final String m_userName;
   private final String m_endpoint;
   /**
    * May be null for anonymous connections. It is shared by every request sent through this
    * instance.
    */
   private final RestRequestAuthorization m_authorization;
   private final Set<RestActivityListener> m_activityListeners = new CopyOnWriteArraySet<> ();
   /**
    * Maps each thread in a top-level request to when that request began. The request threads and
    * the hang killer both use it.
    */
   private static final Map<Thread, Duration> ACTIVE_REQUESTS = new ConcurrentHashMap<> ();
   /**
    * The hang killer is given a period of 60000 ms, one minute.
    */
   private static final RecurringRunnableExecutor HUNG_ACTIVE_REQUEST_KILLER_EXECUTOR = new RecurringRunnableExecutor (new HungActiveRequestKiller(), 60000L);
   /**
    * Volatile so that a wire log set through setWireLog on one thread is seen by request threads.
    */
   private static volatile Logger s_wireLog;
   private static final Logger LOG = Logger.getLogger (GalraRexClientImpl.class);
   private static final AtomicInteger NEXT_ID = new AtomicInteger (0);
   /**
    * Five upper-cased characters of a random UUID, chosen once per class load, so generated
    * correlation IDs differ between processes.
    */
   private static final String DEFAULT_CORR_ID_PREFIX = UUID.randomUUID().toString().substring (0, 5).toUpperCase();
}
