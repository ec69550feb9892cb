/*
 * Holds the fields of a CreateDeviceFirmwarePolicy request: authorization, correlation id, a
 * defer-updates flag, description, a response-compression flag, two ReleaseLifecycleType values,
 * an early-adoption percentage, a DeviceLogLevel, a name and an organization UUID. Each setter
 * assigns one field and returns this object typed as the interface, so calls chain. All getters
 * and setters are synchronized on the instance. Most fields start null, both booleans start false,
 * the percentage starts at 0 and the log level starts at INFO.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.dao.organization.shared.DeviceLogLevel;
import ws.galrarex.api.dao.shared.ReleaseLifecycleType;
import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.CreateDeviceFirmwarePolicy;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class
   CreateDeviceFirmwarePolicyImpl extends BaseIdentifiable implements CreateDeviceFirmwarePolicy
{
   private RestRequestAuthorization m_authorization;
   private String m_correlationId;
   
   /**
    * Passes CreateDeviceFirmwarePolicy.class, the interface, to BaseIdentifiable.
    */
   public
      CreateDeviceFirmwarePolicyImpl( )
   { super( CreateDeviceFirmwarePolicy.class ); }
   
   public synchronized RestRequestAuthorization
      getAuthorization( )
   { return m_authorization; }
   public synchronized CreateDeviceFirmwarePolicy
      setAuthorization( RestRequestAuthorization value )
   {   
      m_authorization = value;
      return this;
   }
   
   public synchronized String
      getCorrelationId( )
   { return m_correlationId; }
   public synchronized CreateDeviceFirmwarePolicy
      setCorrelationId( String value )
   {   
      m_correlationId = value;
      return this;
   }
   
   public synchronized boolean
      isDeferUpdates( )
   { return m_deferUpdates; }
   /**
    * Overwrites the flag, which starts false, so isDeferUpdates returns false until this is called
    * with true.
    */
   public synchronized CreateDeviceFirmwarePolicy
      setDeferUpdates( boolean value )
   {   
      m_deferUpdates = value;
      return this;
   }
   
   public synchronized String
      getDescription( )
   { return m_description; }
   public synchronized CreateDeviceFirmwarePolicy
      setDescription( String value )
   {   
      m_description = value;
      return this;
   }
   
   public synchronized boolean
      isDisableResponseCompression( )
   { return m_disableResponseCompression; }
   public synchronized CreateDeviceFirmwarePolicy
      setDisableResponseCompression( boolean value )
   {   
      m_disableResponseCompression = value;
      return this;
   }
   
   public synchronized ReleaseLifecycleType
      getEarlyAdoptionLifecycle( )
   { return m_earlyAdoptionLifecycle; }
   /**
    * Kept apart from the main lifecycle field, so the two are stored independently and may hold
    * the same value.
    */
   public synchronized CreateDeviceFirmwarePolicy
      setEarlyAdoptionLifecycle( ReleaseLifecycleType value )
   {   
      m_earlyAdoptionLifecycle = value;
      return this;
   }
   
   /**
    * Returns 0 for an object whose percentage was never set, because an int field defaults to 0.
    */
   public synchronized int
      getEarlyAdoptionPercent( )
   { return m_earlyAdoptionPercent; }
   /**
    * No range check is made, so any int is stored and returned unchanged, for example -5 or 150.
    */
   public synchronized CreateDeviceFirmwarePolicy
      setEarlyAdoptionPercent( int value )
   {   
      m_earlyAdoptionPercent = value;
      return this;
   }
   
   public synchronized ReleaseLifecycleType
      getLifecycle( )
   { return m_lifecycle; }
   /**
    * Sets only the main lifecycle and leaves the early-adoption lifecycle untouched.
    */
   public synchronized CreateDeviceFirmwarePolicy
      setLifecycle( ReleaseLifecycleType value )
   {   
      m_lifecycle = value;
      return this;
   }
   
   public synchronized DeviceLogLevel
      getLogLevel( )
   { return m_logLevel; }
   /**
    * A null argument is accepted and replaces the INFO default, so getLogLevel then returns null.
    */
   public synchronized CreateDeviceFirmwarePolicy
      setLogLevel( DeviceLogLevel value )
   {   
      m_logLevel = value;
      return this;
   }
   
   public synchronized String
      getName( )
   { return m_name; }
   public synchronized CreateDeviceFirmwarePolicy
      setName( String value )
   {   
      m_name = value;
      return this;
   }
   
   public synchronized java.util.UUID
      getOrganizationId( )
   { return m_organizationId; }
   public synchronized CreateDeviceFirmwarePolicy
      setOrganizationId( java.util.UUID value )
   {   
      m_organizationId = value;
      return this;
   }
   
   private boolean m_deferUpdates = false;
   private String m_description;
   private boolean m_disableResponseCompression = false;
   private ReleaseLifecycleType m_earlyAdoptionLifecycle;
   private int m_earlyAdoptionPercent;
   private ReleaseLifecycleType m_lifecycle;
   /**
    * The only reference field with a non-null starting value, and it is assigned after the super
    * constructor returns.
    */
   private DeviceLogLevel m_logLevel = DeviceLogLevel.INFO;
   private String m_name;
   private java.util.UUID m_organizationId;
   
   /**
    * Compile-time constant, inlined into classes that read it.
    */
   public static final int API_CHECKSUM = 342117549;
}
