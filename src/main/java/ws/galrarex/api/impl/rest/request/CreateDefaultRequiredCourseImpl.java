/*
 * Stores the fields of a CreateDefaultRequiredCourse request: authorization, correlation id, a
 * course UUID, a response-compression flag and an OrganizationPermissionType. The setters return
 * this object typed as the interface for chaining, and the getters return the stored references
 * unchanged. All accessors are synchronized on the instance.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.CreateDefaultRequiredCourse;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class
   CreateDefaultRequiredCourseImpl extends BaseIdentifiable implements CreateDefaultRequiredCourse
{
   private RestRequestAuthorization m_authorization;
   private String m_correlationId;
   private java.util.UUID m_courseId;
   
   /**
    * The superclass receives the interface's Class object, not this implementation's.
    */
   public
      CreateDefaultRequiredCourseImpl( )
   { super( CreateDefaultRequiredCourse.class ); }
   
   public synchronized RestRequestAuthorization
      getAuthorization( )
   { return m_authorization; }
   public synchronized CreateDefaultRequiredCourse
      setAuthorization( RestRequestAuthorization value )
   {   
      m_authorization = value;
      return this;
   }
   
   public synchronized String
      getCorrelationId( )
   { return m_correlationId; }
   public synchronized CreateDefaultRequiredCourse
      setCorrelationId( String value )
   {   
      m_correlationId = value;
      return this;
   }
   
   public synchronized java.util.UUID
      getCourseId( )
   { return m_courseId; }
   /**
    * Stores the course UUID with no null check.
    */
   public synchronized CreateDefaultRequiredCourse
      setCourseId( java.util.UUID value )
   {   
      m_courseId = value;
      return this;
   }
   
   public synchronized boolean
      isDisableResponseCompression( )
   { return m_disableResponseCompression; }
   public synchronized CreateDefaultRequiredCourse
      setDisableResponseCompression( boolean value )
   {   
      m_disableResponseCompression = value;
      return this;
   }
   
   public synchronized OrganizationPermissionType
      getRequiredPermission( )
   { return m_requiredPermission; }
   /**
    * Holds the enum as given, and null is accepted and later returned as null.
    */
   public synchronized CreateDefaultRequiredCourse
      setRequiredPermission( OrganizationPermissionType value )
   {   
      m_requiredPermission = value;
      return this;
   }
   
   /**
    * Initialized right after the super constructor returns, so the flag starts false and the
    * permission starts null.
    */
   private boolean m_disableResponseCompression = false;
   private OrganizationPermissionType m_requiredPermission;
   
   /**
    * Compile-time constant, so readers in other classes get the value inlined.
    */
   public static final int API_CHECKSUM = 1072851999;
}
