/*
 * Holds the fields of a CreateDeviceFirmwareBuildMapping request: authorization, correlation id, a
 * response-compression flag, a firmware build UUID, a model UUID and a ReleaseLifecycleType.
 * Setters return this object typed as the interface so that they chain, and getters hand back the
 * stored references. Every accessor is synchronized on the instance, so a value written by one
 * thread is visible to a later read by another.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.dao.shared.ReleaseLifecycleType;
import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.CreateDeviceFirmwareBuildMapping;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class
   CreateDeviceFirmwareBuildMappingImpl extends BaseIdentifiable implements CreateDeviceFirmwareBuildMapping
{
   private RestRequestAuthorization m_authorization;
   private String m_correlationId;
   
   /**
    * Gives the base class the interface's Class object rather than this implementation's.
    */
   public
      CreateDeviceFirmwareBuildMappingImpl( )
   { super( CreateDeviceFirmwareBuildMapping.class ); }
   
   public synchronized RestRequestAuthorization
      getAuthorization( )
   { return m_authorization; }
   public synchronized CreateDeviceFirmwareBuildMapping
      setAuthorization( RestRequestAuthorization value )
   {   
      m_authorization = value;
      return this;
   }
   
   public synchronized String
      getCorrelationId( )
   { return m_correlationId; }
   public synchronized CreateDeviceFirmwareBuildMapping
      setCorrelationId( String value )
   {   
      m_correlationId = value;
      return this;
   }
   
   public synchronized boolean
      isDisableResponseCompression( )
   { return m_disableResponseCompression; }
   public synchronized CreateDeviceFirmwareBuildMapping
      setDisableResponseCompression( boolean value )
   {   
      m_disableResponseCompression = value;
      return this;
   }
   
   public synchronized java.util.UUID
      getFirmwareBuildId( )
   { return m_firmwareBuildId; }
   /**
    * Stores the firmware build UUID as given, and null is accepted.
    */
   public synchronized CreateDeviceFirmwareBuildMapping
      setFirmwareBuildId( java.util.UUID value )
   {   
      m_firmwareBuildId = value;
      return this;
   }
   
   public synchronized java.util.UUID
      getModelId( )
   { return m_modelId; }
   /**
    * The model and firmware build ids are separate fields with no link checked between them in
    * this class.
    */
   public synchronized CreateDeviceFirmwareBuildMapping
      setModelId( java.util.UUID value )
   {   
      m_modelId = value;
      return this;
   }
   
   public synchronized ReleaseLifecycleType
      getReleaseLifecycle( )
   { return m_releaseLifecycle; }
   /**
    * Accepts any ReleaseLifecycleType value or null, and getReleaseLifecycle returns exactly what
    * was stored.
    */
   public synchronized CreateDeviceFirmwareBuildMapping
      setReleaseLifecycle( ReleaseLifecycleType value )
   {   
      m_releaseLifecycle = value;
      return this;
   }
   
   /**
    * These run after the super constructor, so a fresh object has the flag false and the ids and
    * lifecycle null.
    */
   private boolean m_disableResponseCompression = false;
   private java.util.UUID m_firmwareBuildId;
   private java.util.UUID m_modelId;
   private ReleaseLifecycleType m_releaseLifecycle;
   
   /**
    * A constant int, inlined where other classes read it.
    */
   public static final int API_CHECKSUM = -385827936;
}
