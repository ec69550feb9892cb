/*
 * Collects the fields of a CreateCompletedCourse request: authorization, correlation id, a course
 * UUID, a response-compression flag, a secret-key string and a user UUID. Each setter assigns one
 * field and returns this object as the interface type so that calls chain. Getters and setters are
 * synchronized on the instance, so a write is visible to any later read on another thread.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.CreateCompletedCourse;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class
   CreateCompletedCourseImpl extends BaseIdentifiable implements CreateCompletedCourse
{
   private RestRequestAuthorization m_authorization;
   private String m_correlationId;
   
   /**
    * Gives BaseIdentifiable the CreateCompletedCourse interface class rather than this class.
    */
   public
      CreateCompletedCourseImpl( )
   { super( CreateCompletedCourse.class ); }
   
   public synchronized RestRequestAuthorization
      getAuthorization( )
   { return m_authorization; }
   public synchronized CreateCompletedCourse
      setAuthorization( RestRequestAuthorization value )
   {   
      m_authorization = value;
      return this;
   }
   
   public synchronized String
      getCorrelationId( )
   { return m_correlationId; }
   public synchronized CreateCompletedCourse
      setCorrelationId( String value )
   {   
      m_correlationId = value;
      return this;
   }
   
   public synchronized java.util.UUID
      getCourseId( )
   { return m_courseId; }
   public synchronized CreateCompletedCourse
      setCourseId( java.util.UUID value )
   {   
      m_courseId = value;
      return this;
   }
   
   public synchronized boolean
      isDisableResponseCompression( )
   { return m_disableResponseCompression; }
   public synchronized CreateCompletedCourse
      setDisableResponseCompression( boolean value )
   {   
      m_disableResponseCompression = value;
      return this;
   }
   
   /**
    * Returns the string exactly as stored, with no transformation done in this class.
    */
   public synchronized String
      getSecretKey( )
   { return m_secretKey; }
   /**
    * Accepts any string, null and empty included, with no check.
    */
   public synchronized CreateCompletedCourse
      setSecretKey( String value )
   {   
      m_secretKey = value;
      return this;
   }
   
   public synchronized java.util.UUID
      getUserId( )
   { return m_userId; }
   /**
    * The course and user ids are independent fields, so either may be set first or left null.
    */
   public synchronized CreateCompletedCourse
      setUserId( java.util.UUID value )
   {   
      m_userId = value;
      return this;
   }
   
   /**
    * Field initializers run after the super constructor, so the flag starts false while the other
    * three fields start null.
    */
   private boolean m_disableResponseCompression = false;
   private java.util.UUID m_courseId;
   private String m_secretKey;
   private java.util.UUID m_userId;
   
   /**
    * Inlined at compile time into any class that reads it.
    */
   public static final int API_CHECKSUM = -318032525;
}
