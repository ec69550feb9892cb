/*
 * Holds the fields of a CreateDeviceModel request: authorization, correlation id, description, a
 * response-compression flag and a name. Setters return the object typed as the interface for
 * chaining, and every accessor locks the instance.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.CreateDeviceModel;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class
   CreateDeviceModelImpl extends BaseIdentifiable implements CreateDeviceModel
{
   private RestRequestAuthorization m_authorization;
   private String m_correlationId;
   private String m_description;
   
   /**
    * Hands the CreateDeviceModel interface class to the base class.
    */
   public
      CreateDeviceModelImpl( )
   { super( CreateDeviceModel.class ); }
   
   public synchronized RestRequestAuthorization
      getAuthorization( )
   { return m_authorization; }
   public synchronized CreateDeviceModel
      setAuthorization( RestRequestAuthorization value )
   {   
      m_authorization = value;
      return this;
   }
   
   public synchronized String
      getCorrelationId( )
   { return m_correlationId; }
   public synchronized CreateDeviceModel
      setCorrelationId( String value )
   {   
      m_correlationId = value;
      return this;
   }
   
   public synchronized String
      getDescription( )
   { return m_description; }
   /**
    * Stores the description as given, and null or empty is allowed.
    */
   public synchronized CreateDeviceModel
      setDescription( String value )
   {   
      m_description = value;
      return this;
   }
   
   public synchronized boolean
      isDisableResponseCompression( )
   { return m_disableResponseCompression; }
   public synchronized CreateDeviceModel
      setDisableResponseCompression( boolean value )
   {   
      m_disableResponseCompression = value;
      return this;
   }
   
   public synchronized String
      getName( )
   { return m_name; }
   /**
    * The name is kept as passed, with no trimming, length or uniqueness check here.
    */
   public synchronized CreateDeviceModel
      setName( String value )
   {   
      m_name = value;
      return this;
   }
   
   /**
    * Initialized after the super constructor, so a new object has the flag false and the name
    * null.
    */
   private boolean m_disableResponseCompression = false;
   private String m_name;
   
   /**
    * A constant int, inlined into other classes that read it.
    */
   public static final int API_CHECKSUM = 1865525700;
}
