/*
 * Stores the inputs of a CreateBillableFeature request: authorization, correlation id, a
 * response-compression flag, a BillableFeatureType and an organization UUID. Setters return this
 * object typed as the interface so they can be chained, and all accessors share the instance lock,
 * so concurrent gets and sets happen one at a time.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.dao.billing.BillableFeatureType;
import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.CreateBillableFeature;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class
   CreateBillableFeatureImpl extends BaseIdentifiable implements CreateBillableFeature
{
   private RestRequestAuthorization m_authorization;
   private String m_correlationId;
   
   /**
    * Passes the interface's class, not CreateBillableFeatureImpl, to the base class.
    */
   public
      CreateBillableFeatureImpl( )
   { super( CreateBillableFeature.class ); }
   
   public synchronized RestRequestAuthorization
      getAuthorization( )
   { return m_authorization; }
   public synchronized CreateBillableFeature
      setAuthorization( RestRequestAuthorization value )
   {   
      m_authorization = value;
      return this;
   }
   
   public synchronized String
      getCorrelationId( )
   { return m_correlationId; }
   public synchronized CreateBillableFeature
      setCorrelationId( String value )
   {   
      m_correlationId = value;
      return this;
   }
   
   public synchronized boolean
      isDisableResponseCompression( )
   { return m_disableResponseCompression; }
   public synchronized CreateBillableFeature
      setDisableResponseCompression( boolean value )
   {   
      m_disableResponseCompression = value;
      return this;
   }
   
   public synchronized BillableFeatureType
      getFeature( )
   { return m_feature; }
   /**
    * Holds the enum reference as given, and null is allowed.
    */
   public synchronized CreateBillableFeature
      setFeature( BillableFeatureType value )
   {   
      m_feature = value;
      return this;
   }
   
   public synchronized java.util.UUID
      getOrganizationId( )
   { return m_organizationId; }
   /**
    * The UUID is kept exactly as passed and is not checked here against any stored organization.
    */
   public synchronized CreateBillableFeature
      setOrganizationId( java.util.UUID value )
   {   
      m_organizationId = value;
      return this;
   }
   
   /**
    * Until the matching setters run, the feature and organization id stay null and the flag stays
    * false.
    */
   private boolean m_disableResponseCompression = false;
   private BillableFeatureType m_feature;
   private java.util.UUID m_organizationId;
   
   /**
    * A constant int that is inlined into any class that reads it.
    */
   public static final int API_CHECKSUM = 5299118;
}
