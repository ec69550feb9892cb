/*
 * Holds the fields of a CreateDeviceAttribute request: authorization, correlation id, a device
 * UUID, a response-compression flag and two string fields, k and v. Each setter stores one field
 * and returns the object typed as the interface for chaining. All getters and setters lock the
 * instance, so concurrent updates do not interleave within one accessor.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.CreateDeviceAttribute;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class
   CreateDeviceAttributeImpl extends BaseIdentifiable implements CreateDeviceAttribute
{
   private RestRequestAuthorization m_authorization;
   private String m_correlationId;
   private java.util.UUID m_deviceId;
   
   /**
    * Passes the CreateDeviceAttribute interface class to BaseIdentifiable.
    */
   public
      CreateDeviceAttributeImpl( )
   { super( CreateDeviceAttribute.class ); }
   
   public synchronized RestRequestAuthorization
      getAuthorization( )
   { return m_authorization; }
   public synchronized CreateDeviceAttribute
      setAuthorization( RestRequestAuthorization value )
   {   
      m_authorization = value;
      return this;
   }
   
   public synchronized String
      getCorrelationId( )
   { return m_correlationId; }
   public synchronized CreateDeviceAttribute
      setCorrelationId( String value )
   {   
      m_correlationId = value;
      return this;
   }
   
   public synchronized java.util.UUID
      getDeviceId( )
   { return m_deviceId; }
   /**
    * The UUID is stored as given, with no null check.
    */
   public synchronized CreateDeviceAttribute
      setDeviceId( java.util.UUID value )
   {   
      m_deviceId = value;
      return this;
   }
   
   public synchronized boolean
      isDisableResponseCompression( )
   { return m_disableResponseCompression; }
   public synchronized CreateDeviceAttribute
      setDisableResponseCompression( boolean value )
   {   
      m_disableResponseCompression = value;
      return this;
   }
   
   public synchronized String
      getK( )
   { return m_k; }
   /**
    * Stores the string as given, and k and v are set independently, so setting one leaves the
    * other unchanged and either may be null.
    */
   public synchronized CreateDeviceAttribute
      setK( String value )
   {   
      m_k = value;
      return this;
   }
   
   public synchronized String
      getV( )
   { return m_v; }
   public synchronized CreateDeviceAttribute
      setV( String value )
   {   
      m_v = value;
      return this;
   }
   
   /**
    * Both strings start null and the flag starts false, until the matching setters run.
    */
   private boolean m_disableResponseCompression = false;
   private String m_k;
   private String m_v;
   
   /**
    * Inlined at compile time into any class that reads it.
    */
   public static final int API_CHECKSUM = -1336799398;
}
