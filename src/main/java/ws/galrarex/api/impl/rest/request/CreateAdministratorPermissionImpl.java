/*
 * Keeps the fields of a CreateAdministratorPermission request in a mutable object: authorization,
 * correlation id, a flag to disable response compression, an AdministratorPermissionType and a
 * user UUID. The setters return the object typed as the interface so that calls can be chained,
 * and each accessor is synchronized on the instance.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.CreateAdministratorPermission;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class
   CreateAdministratorPermissionImpl extends BaseIdentifiable implements CreateAdministratorPermission
{
   private RestRequestAuthorization m_authorization;
   private String m_correlationId;
   
   /**
    * The Class object passed up is CreateAdministratorPermission, the interface, not this final
    * implementation.
    */
   public
      CreateAdministratorPermissionImpl( )
   { super( CreateAdministratorPermission.class ); }
   
   public synchronized RestRequestAuthorization
      getAuthorization( )
   { return m_authorization; }
   public synchronized CreateAdministratorPermission
      setAuthorization( RestRequestAuthorization value )
   {   
      m_authorization = value;
      return this;
   }
   
   public synchronized String
      getCorrelationId( )
   { return m_correlationId; }
   public synchronized CreateAdministratorPermission
      setCorrelationId( String value )
   {   
      m_correlationId = value;
      return this;
   }
   
   /**
    * The boolean property uses the is- prefix, following the JavaBeans naming pattern for
    * booleans.
    */
   public synchronized boolean
      isDisableResponseCompression( )
   { return m_disableResponseCompression; }
   public synchronized CreateAdministratorPermission
      setDisableResponseCompression( boolean value )
   {   
      m_disableResponseCompression = value;
      return this;
   }
   
   public synchronized AdministratorPermissionType
      getPermission( )
   { return m_permission; }
   /**
    * No validation is done here, so a null permission is accepted and getPermission later returns
    * null.
    */
   public synchronized CreateAdministratorPermission
      setPermission( AdministratorPermissionType value )
   {   
      m_permission = value;
      return this;
   }
   
   public synchronized java.util.UUID
      getUserId( )
   { return m_userId; }
   public synchronized CreateAdministratorPermission
      setUserId( java.util.UUID value )
   {   
      m_userId = value;
      return this;
   }
   
   /**
    * An explicit false is the same as Java's default for boolean, so isDisableResponseCompression
    * returns false until its setter is called.
    */
   private boolean m_disableResponseCompression = false;
   private AdministratorPermissionType m_permission;
   private java.util.UUID m_userId;
   
   public static final int API_CHECKSUM = 162467380;
}
