/*
 * Holds the inputs of a JoinGeosFusion request as a mutable bean: an endpoint string, a server
 * secret key string and a tenant id, plus the authorization, correlation id and
 * response-compression flag shared by the other request classes here. Callers build it by chaining
 * setters, each of which returns the same instance, and read it back through the matching getters.
 * Every accessor is synchronized on the instance, so a value set on one thread is visible to a
 * getter called afterwards on another. No field is checked or given a default: strings and
 * authorization start null and the compression flag starts false.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.JoinGeosFusion;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Implementation class for {@link JoinGeosFusion}
 */
public final 
class                   JoinGeosFusionImpl
extends     BaseIdentifiable
implements  JoinGeosFusion
{
    /**
     * Public constant that nothing in this class reads; as a constant expression it is copied into
     * any other class that references it, so those classes must be rebuilt when it changes.
     */
    static  final   public  int     API_CHECKSUM = 497904040;

    //
    //  Construction
    //
    
    public
    JoinGeosFusionImpl()
    {
        // Passes the JoinGeosFusion interface type, not this implementation class, to the base
        // constructor.
        super(JoinGeosFusion.class);
    }//JoinGeosFusionImpl
    
    
    //
    //  Interface JoinGeosFusion Support
    //
    
    @Override
    public synchronized
    RestRequestAuthorization
                            getAuthorization()
    {
        return  m_authorization;
    }//getAuthorization
    
    
    /**
     * Stores the reference as given, null included, and returns this so calls can chain, e.g. new
     * JoinGeosFusionImpl().setAuthorization(a).setCorrelationId(id).
     */
    @Override
    public synchronized
    JoinGeosFusion
                            setAuthorization(
                                RestRequestAuthorization        value
                                )
    {
        m_authorization = value;

        return  this;
    }//setAuthorization


    @Override
    public synchronized
    String
                            getCorrelationId()
    {
        return  m_correlationId;
    }//getCorrelationId
    
    
    @Override
    public synchronized
    JoinGeosFusion
                            setCorrelationId(
                                String                          value
                                )
    {
        m_correlationId = value;

        return  this;
    }//setCorrelationId


    @Override
    public synchronized
    boolean
                            isDisableResponseCompression()
    {
        return  m_disableResponseCompression;
    }//isDisableResponseCompression
    
    
    @Override
    public synchronized
    JoinGeosFusion
                            setDisableResponseCompression(
                                boolean                         value
                                )
    {
        m_disableResponseCompression = value;

        return  this;
    }//setDisableResponseCompression


    @Override
    public synchronized
    String
                            getGeosFusionServerEndPoint()
    {
        return  m_geosFusionServerEndPoint;
    }//getGeosFusionServerEndPoint
    
    
    @Override
    public synchronized
    JoinGeosFusion
                            setGeosFusionServerEndPoint(
                                String                          value
                                )
    {
        m_geosFusionServerEndPoint = value;

        return  this;
    }//setGeosFusionServerEndPoint


    @Override
    public synchronized
    String
                            getGeosFusionServerSecretKey()
    {
        return  m_geosFusionServerSecretKey;
    }//getGeosFusionServerSecretKey
    
    
    @Override
    public synchronized
    JoinGeosFusion
                            setGeosFusionServerSecretKey(
                                String                          value
                                )
    {
        // Kept as the plain string passed in, with no trimming or checking.
        m_geosFusionServerSecretKey = value;

        return  this;
    }//setGeosFusionServerSecretKey


    @Override
    public synchronized
    String
                            getGeosFusionTenantId()
    {
        return  m_geosFusionTenantId;
    }//getGeosFusionTenantId


    @Override
    public synchronized
    JoinGeosFusion
                            setGeosFusionTenantId(
                                String                          value
                                )
    {
        m_geosFusionTenantId = value;

        return  this;
    }//setGeosFusionTenantId


    //
    //  Member Data
    //
    
    private                 boolean                         m_disableResponseCompression;
    /**
     * All fields are guarded by the instance lock taken by the synchronized accessors; reading
     * them outside these methods loses that visibility guarantee.
     */
    private                 String                          m_geosFusionServerEndPoint;
    private                 String                          m_geosFusionServerSecretKey;
    private                 String                          m_geosFusionTenantId;
    private                 RestRequestAuthorization        m_authorization;
    private                 String                          m_correlationId;
}//class JoinGeosFusionImpl
