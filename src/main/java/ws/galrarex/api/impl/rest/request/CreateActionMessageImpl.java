/*
 * Holds the values of one CreateActionMessage request: an authorization, a correlation id, a flag
 * to disable response compression, a message string, an ActionMessageType and a user UUID. Each
 * setter stores its value and returns this same object typed as the interface, so calls can be
 * chained. Every getter and setter locks this instance, so a value set on one thread is seen by a
 * later get on another.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.dao.emergency.ActionMessageType;
import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.CreateActionMessage;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class
   CreateActionMessageImpl extends BaseIdentifiable implements CreateActionMessage
{
   private RestRequestAuthorization m_authorization;
   private String m_correlationId;
   
   /**
    * Hands BaseIdentifiable the interface's Class object rather than this implementing class.
    */
   public
      CreateActionMessageImpl( )
   { super( CreateActionMessage.class ); }
   
   public synchronized RestRequestAuthorization
      getAuthorization( )
   { return m_authorization; }
   public synchronized CreateActionMessage
      setAuthorization( RestRequestAuthorization value )
   {   
      m_authorization = value;
      return this;
   }
   
   public synchronized String
      getCorrelationId( )
   { return m_correlationId; }
   public synchronized CreateActionMessage
      setCorrelationId( String value )
   {   
      m_correlationId = value;
      return this;
   }
   
   public synchronized boolean
      isDisableResponseCompression( )
   { return m_disableResponseCompression; }
   public synchronized CreateActionMessage
      setDisableResponseCompression( boolean value )
   {   
      m_disableResponseCompression = value;
      return this;
   }
   
   public synchronized String
      getMessage( )
   { return m_message; }
   public synchronized CreateActionMessage
      setMessage( String value )
   {   
      // Stores the string as given, with no null, empty or length check.
      m_message = value;
      return this;
   }
   
   public synchronized ActionMessageType
      getType( )
   { return m_type; }
   public synchronized CreateActionMessage
      setType( ActionMessageType value )
   {   
      m_type = value;
      return this;
   }
   
   public synchronized java.util.UUID
      getUserId( )
   { return m_userId; }
   public synchronized CreateActionMessage
      setUserId( java.util.UUID value )
   {   
      m_userId = value;
      return this;
   }
   
   /**
    * These initializers run right after the superclass constructor returns and before the
    * constructor body, so each new object starts with the flag false and the other fields null.
    */
   private boolean m_disableResponseCompression = false;
   private String m_message;
   private ActionMessageType m_type;
   private java.util.UUID m_userId;
   
   /**
    * A compile-time constant, so other classes that read it get the value inlined when they are
    * compiled.
    */
   public static final int API_CHECKSUM = 2071531691;
}
