/*
 * Carries the inputs of a LeaveGeosFusion request: a force flag plus the authorization,
 * correlation id and response-compression flag common to these request beans. Setters return this
 * for chaining and getters return the stored values. All accessors are synchronized on the
 * instance, so writes on one thread are visible to later reads on another.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.LeaveGeosFusion;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Implementation class for {@link LeaveGeosFusion}
 */
public final 
class                   LeaveGeosFusionImpl
extends     BaseIdentifiable
implements  LeaveGeosFusion
{
    /**
     * Public constant that this class never reads; being a constant expression, it is copied into
     * referencing classes, which must be rebuilt if it changes.
     */
    static  final   public  int     API_CHECKSUM = 286041052;

    //
    //  Construction
    //
    
    public
    LeaveGeosFusionImpl()
    {
        // Hands the LeaveGeosFusion interface type, not this class, to the base constructor.
        super(LeaveGeosFusion.class);
    }//LeaveGeosFusionImpl
    
    
    //
    //  Interface LeaveGeosFusion Support
    //
    
    @Override
    public synchronized
    RestRequestAuthorization
                            getAuthorization()
    {
        return  m_authorization;
    }//getAuthorization
    
    
    @Override
    public synchronized
    LeaveGeosFusion
                            setAuthorization(
                                RestRequestAuthorization        value
                                )
    {
        // Accepts null, which clears a previously set authorization.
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
    LeaveGeosFusion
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
    LeaveGeosFusion
                            setDisableResponseCompression(
                                boolean                         value
                                )
    {
        m_disableResponseCompression = value;

        return  this;
    }//setDisableResponseCompression


    @Override
    public synchronized
    boolean
                            isForce()
    {
        return  m_force;
    }//isForce


    /**
     * Both boolean flags default to false, so a request never given setForce(true) reports
     * isForce() as false; there is no unset state to tell apart from false.
     */
    @Override
    public synchronized
    LeaveGeosFusion
                            setForce(
                                boolean                         value
                                )
    {
        m_force = value;

        return  this;
    }//setForce


    //
    //  Member Data
    //
    
    private                 boolean                         m_disableResponseCompression;
    private                 boolean                         m_force;
    private                 RestRequestAuthorization        m_authorization;
    private                 String                          m_correlationId;
}//class LeaveGeosFusionImpl
