/*
 * Tests GalraRexClientImpl against an HttpServer bound to a free loopback port. Each test queues
 * answers in m_answers. The Responder unmarshals each incoming request into m_received and replies
 * with the next queued answer, in order, so a test can check both what the client sent and how it
 * handled the reply. The cases are a login whose returned id authorizes later requests, a failure
 * response surfacing as GalraRexServerException, and an upload resent after a 503.
 */
package ws.galrarex.sdk.rb.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.apache.commons.io.IOUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import ws.galrarex.api.rest.exception.GalraRexFailure;
import ws.galrarex.api.rest.frmwrk.auth.AuthenticatingEntityType;
import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.frmwrk.request.RestRequest;
import ws.galrarex.api.rest.frmwrk.response.RequestFailedResponse;
import ws.galrarex.api.rest.frmwrk.response.RestResponse;
import ws.galrarex.api.rest.request.InvalidateMfaCode;
import ws.galrarex.api.rest.request.LoginByUser;
import ws.galrarex.api.rest.request.UploadEula;
import ws.galrarex.api.rest.response.GetEulaResponse;
import ws.galrarex.api.rest.response.LoginByUserResponse;
import ws.galrarex.sdk.rb.exception.GalraRexServerException;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.marshal.JsonBeanMarshaler;
import ws.galrarex.util.marshal.JsonBeanUnmarshaler;
import ws.galrarex.util.marshal.MarshaledBean;
import ws.galrarex.util.security.ChecksumUtils;

/**
 * Tests {@link GalraRexClientImpl} against a small HTTP server on localhost that reads requests and
 * writes responses the way the GalraRex server does.
 */
public class GalraRexClientImplTest
{
   @Before
   public void startServer() throws IOException
   {
      // Port 0 lets the system pick a free port, and a backlog of 0 takes the default.
      m_server = HttpServer.create (new InetSocketAddress (InetAddress.getLoopbackAddress(), 0), 0);
      m_server.createContext ("/", new Responder());
      m_server.start();
      // The endpoint uses the port actually bound, read once the server has started.
      m_endpoint = "http://127.0.0.1:" + m_server.getAddress().getPort() + "/";
   }

   /**
    * Stops with no delay for open exchanges, so each test gets a new server with fresh lists.
    */
   @After
   public void stopServer() { m_server.stop (0); }

   @Test
   public void userLogsInAndLaterRequestsCarryItsAuthorization()
   {
      final UUID userId = UUID.randomUUID();
      final UUID computerId = UUID.randomUUID();
      final LoginByUserResponse loginResponse = BeanFactory.newBean (LoginByUserResponse.class);
      loginResponse.setId (userId);
      // Answers are served in queue order: the login response first, then null, so the second
      // request gets a 204 with no body.
      m_answers.add (loginResponse);
      m_answers.add (null);

      // These two lines bring exactly two requests to the server: the login first, then
      // invalidateMfaCode.
      final GalraRexClient client = new GalraRexClientImpl (m_endpoint, "alice", "secret", computerId, 123456);
      client.invalidateMfaCode (BeanFactory.newBean (InvalidateMfaCode.class));

      assertEquals (userId, client.getAuthorizationId());
      assertEquals ("alice", client.getSupport().getUserName());
      assertEquals (2, m_received.size());

      final LoginByUser login = (LoginByUser) m_received.get (0);
      assertEquals ("alice", login.getName());
      // The password is sent as ChecksumUtils.hashPassword of it.
      assertEquals (ChecksumUtils.hashPassword ("secret"), login.getPasswordHash());
      assertEquals (computerId, login.getComputerId());
      assertEquals (Integer.valueOf (123456), login.getMfaCode());
      // The login carries no authorization of its own.
      assertNull (login.getAuthorization());

      assertTrue (m_received.get (1) instanceof InvalidateMfaCode);
      // The later request's authorization combines the USER type, the id from the login response,
      // the same password hash, the computer id and the MFA code 123456.
      final RestRequestAuthorization authorization = m_received.get (1).getAuthorization();
      assertEquals (AuthenticatingEntityType.USER, authorization.getEntityType());
      assertEquals (userId, authorization.getId());
      assertEquals (ChecksumUtils.hashPassword ("secret"), authorization.getPasswordHash());
      assertEquals (computerId, authorization.getComputerId());
      assertEquals (Integer.valueOf (123456), authorization.getMfaCode());
   }

   @Test
   public void failureResponseBecomesServerException()
   {
      // The failure's own HTTP and error codes are sent; the message is checked only for the
      // "(MFA)" substring.
      final GalraRexFailure failure = GalraRexFailure.MFA_REQUIRED_AND_JUST_SENT;
      m_answers.add (BeanFactory.newBean (RequestFailedResponse.class).setHttpCode (failure.getHttpCode())
         .setErrorCode (failure.getErrorCode()).setMessage ("A multi-factor authentication (MFA) code has been sent."));

      final LoginByUser request = BeanFactory.newBean (LoginByUser.class).setName ("alice").setPasswordHash (ChecksumUtils.hashPassword ("secret"));

      try
      {
         // The client is made with only the endpoint and null, and the single queued answer goes
         // to this login call.
         new GalraRexClientImpl (m_endpoint, null).loginByUser (request);
         fail ("The failure response should have been thrown.");
      }

      catch (final GalraRexServerException ex)
      {
         // The exception must carry the response's HTTP and error codes unchanged.
         assertEquals (failure.getHttpCode(), ex.getHttpCode());
         assertEquals (failure.getErrorCode(), ex.getErrorCode());
         assertTrue (ex.getMessage(), ex.getMessage().contains ("(MFA)"));
      }
   }

   @Test
   public void uploadIsSentWholeAgainWhenTheServerIsBusy()
   {
      // The first answer is a 503 failure and the second a success, so the client has to send the
      // upload a second time.
      m_answers.add (BeanFactory.newBean (RequestFailedResponse.class).setHttpCode (503));
      m_answers.add (BeanFactory.newBean (GetEulaResponse.class));
      final byte[] eula = "I accept.".getBytes (StandardCharsets.UTF_8);

      new GalraRexClientImpl (m_endpoint, null).uploadEula (BeanFactory.newBean (UploadEula.class), new ByteArrayInputStream (eula));

      assertEquals (2, m_received.size());
      final UploadEula retried = (UploadEula) m_received.get (1);
      assertEquals (eula.length, retried.getContentLength());
      assertEquals (ChecksumUtils.hashBytes (eula), retried.getHash());
   }

   /**
    * Reads each request from its "?RequestName=lengthCode" PUT and answers with the next queued
    * response (<code>null</code> answers 204, no response).
    */
   private final class Responder
   implements HttpHandler
   {
      @Override
      public void handle(final HttpExchange exchange) throws IOException
      {
         try
         {
            // The raw query is split at '=' into the request's simple class name and the length
            // code that is passed to the unmarshaler with the body.
            final String[] query = exchange.getRequestURI().getRawQuery().split ("=");
            // Resolves the name in the ws.galrarex.api.rest.request package; an unknown name
            // raises ClassNotFoundException, rethrown below as IOException.
            final Class<? extends RestRequest> requestType = Class.forName ("ws.galrarex.api.rest.request." + query[0]).asSubclass (RestRequest.class);
            m_received.add (new JsonBeanUnmarshaler<RestRequest> (requestType, IOUtils.toByteArray (exchange.getRequestBody()), query[1],
               JsonBeanUnmarshaler.MaxLength.REQUEST).unmarshal());

            // Answers are consumed first in, first out; a request with nothing queued throws
            // IndexOutOfBoundsException, and the exchange is still closed in finally.
            final RestResponse answer = m_answers.remove (0);

            if (null == answer)
            {
               // A length of -1 tells HttpServer that no response body follows.
               exchange.sendResponseHeaders (204, -1);
               return;
            }

            final MarshaledBean marshaled = new JsonBeanMarshaler().marshal (answer);
            // The type header names the bean's API interface through BeanFactory.getApi, and the
            // length header carries the marshaled length code.
            exchange.getResponseHeaders().set (RestResponse.HEADER_RESPONSE_TYPE, BeanFactory.getApi (answer.getClass()).getName());
            exchange.getResponseHeaders().set (RestResponse.HEADER_RESPONSE_LENGTH, marshaled.getLengthCode());
            // A failure answer uses its own HTTP code as the status, for example 503 for the busy
            // answer; every other answer gets 200.
            final int status = (answer instanceof RequestFailedResponse) ? ((RequestFailedResponse) answer).getHttpCode() : 200;
            exchange.sendResponseHeaders (status, marshaled.getData().length);
            exchange.getResponseBody().write (marshaled.getData());
         }

         catch (final ClassNotFoundException ex) { throw new IOException (ex); }
         finally { exchange.close(); }
      }
   }

   private HttpServer m_server;
   private String m_endpoint;
   /**
    * Both lists are synchronized because the handler fills and drains them on the server's threads
    * while the test thread reads them.
    */
   private final List<RestResponse> m_answers = Collections.synchronizedList (new ArrayList<RestResponse> ());
   private final List<RestRequest> m_received = Collections.synchronizedList (new ArrayList<RestRequest> ());
}
