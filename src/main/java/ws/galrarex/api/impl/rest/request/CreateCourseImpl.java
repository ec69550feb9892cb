/*
 * Holds the inputs of a CreateCourse request: authorization, correlation id, description, a
 * response-compression flag, a name, an organization UUID and a URL string. Setters return the
 * same object typed as the interface for chaining, and every accessor takes the instance lock. The
 * fields are declared partly at the top and partly at the bottom of the class, which changes
 * neither access nor their starting values.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.CreateCourse;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class
   CreateCourseImpl extends BaseIdentifiable implements CreateCourse
{
   private RestRequestAuthorization m_authorization;
   private String m_correlationId;
   private String m_description;
   
   /**
    * Passes CreateCourse.class, not CreateCourseImpl.class, to the base class.
    */
   public
      CreateCourseImpl( )
   { super( CreateCourse.class ); }
   
   public synchronized RestRequestAuthorization
      getAuthorization( )
   { return m_authorization; }
   public synchronized CreateCourse
      setAuthorization( RestRequestAuthorization value )
   {   
      m_authorization = value;
      return this;
   }
   
   public synchronized String
      getCorrelationId( )
   { return m_correlationId; }
   public synchronized CreateCourse
      setCorrelationId( String value )
   {   
      m_correlationId = value;
      return this;
   }
   
   public synchronized String
      getDescription( )
   { return m_description; }
   /**
    * Stores the description as given, and null or empty is accepted.
    */
   public synchronized CreateCourse
      setDescription( String value )
   {   
      m_description = value;
      return this;
   }
   
   public synchronized boolean
      isDisableResponseCompression( )
   { return m_disableResponseCompression; }
   public synchronized CreateCourse
      setDisableResponseCompression( boolean value )
   {   
      m_disableResponseCompression = value;
      return this;
   }
   
   public synchronized String
      getName( )
   { return m_name; }
   public synchronized CreateCourse
      setName( String value )
   {   
      m_name = value;
      return this;
   }
   
   public synchronized java.util.UUID
      getOrganizationId( )
   { return m_organizationId; }
   public synchronized CreateCourse
      setOrganizationId( java.util.UUID value )
   {   
      m_organizationId = value;
      return this;
   }
   
   public synchronized String
      getUrl( )
   { return m_url; }
   /**
    * The value is kept as a plain String and is not parsed or checked as a URL here.
    */
   public synchronized CreateCourse
      setUrl( String value )
   {   
      m_url = value;
      return this;
   }
   
   /**
    * Only the flag has an explicit initializer, and it matches the boolean default, so a new
    * object starts with every reference field null.
    */
   private boolean m_disableResponseCompression = false;
   private String m_name;
   private java.util.UUID m_organizationId;
   private String m_url;
   
   /**
    * A constant int, inlined into classes that reference it.
    */
   public static final int API_CHECKSUM = -981673033;
}
