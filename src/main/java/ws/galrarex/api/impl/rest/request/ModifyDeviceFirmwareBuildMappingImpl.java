/*
 * Holds a ModifyDeviceFirmwareBuildMapping request: a ReleaseLifecycleType value and an array
 * naming the properties to change, plus the authorization, correlation id and compression flag
 * shared by these request beans. Setters return this for chaining, and all accessors synchronize
 * on the instance, so values written on one thread are visible to later reads on another. The
 * properties array is copied in both directions, while the lifecycle and the other references are
 * stored and returned as given.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.dao.shared.ReleaseLifecycleType;
import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.ModifyDeviceFirmwareBuildMapping;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Implementation class for {@link ModifyDeviceFirmwareBuildMapping}
 */
public final 
class 				ModifyDeviceFirmwareBuildMappingImpl
extends 	BaseIdentifiable
implements 	ModifyDeviceFirmwareBuildMapping
{
    /**
     * Public constant unused in this class; its value is copied into referencing classes, which
     * must be rebuilt when it changes.
     */
    static 	final 	public 	int 	API_CHECKSUM = 353479624;

    //
    //	Construction
    //
    
    public
    ModifyDeviceFirmwareBuildMappingImpl()
    {
        // Passes the ModifyDeviceFirmwareBuildMapping interface type to the base constructor.
        super(ModifyDeviceFirmwareBuildMapping.class);
    }//ModifyDeviceFirmwareBuildMappingImpl
    
    
    //
    //	Interface ModifyDeviceFirmwareBuildMapping Support
    //
    
    @Override
    public synchronized
    RestRequestAuthorization
                            getAuthorization()
    {
        return 	m_authorization;
    }//getAuthorization
    
    
    @Override
    public synchronized
    ModifyDeviceFirmwareBuildMapping
                            setAuthorization(
                                RestRequestAuthorization        value
                                )
    {
        m_authorization = value;

        return 	this;
    }//setAuthorization


    @Override
    public synchronized
    String
                            getCorrelationId()
    {
        return 	m_correlationId;
    }//getCorrelationId
    
    
    @Override
    public synchronized
    ModifyDeviceFirmwareBuildMapping
                            setCorrelationId(
                                String                          value
                                )
    {
        m_correlationId = value;

        return 	this;
    }//setCorrelationId


    @Override
    public synchronized
    boolean
                            isDisableResponseCompression()
    {
        return 	m_disableResponseCompression;
    }//isDisableResponseCompression
    
    
    @Override
    public synchronized
    ModifyDeviceFirmwareBuildMapping
                            setDisableResponseCompression(
                                boolean                         value
                                )
    {
        m_disableResponseCompression = value;

        return 	this;
    }//setDisableResponseCompression


    /**
     * Hands back a new copy each time, or null when unset, so callers may sort or edit the result
     * without affecting this request.
     */
    @Override
    public synchronized
    String[]
                            getPropertiesToModify()
    {
        return 	null == m_propertiesToModify ? null : m_propertiesToModify.clone();
    }//getPropertiesToModify
    
    
    @Override
    public synchronized
    ModifyDeviceFirmwareBuildMapping
                            setPropertiesToModify(
                                String[]                        value
                                )
    {
        // value.clone() on a String[] already has type String[], so no cast is needed; null stays
        // null and an empty array becomes a new empty array.
        m_propertiesToModify = null == value ? null : value.clone();
        
        return 	this;
    }//setPropertiesToModify


    @Override
    public synchronized
    ReleaseLifecycleType
                            getReleaseLifecycle() 
    {
        return 	m_releaseLifecycle;
    }//getReleaseLifecycle
    
    
    /**
     * Stores the enum constant or null; there is no default lifecycle, so getReleaseLifecycle
     * returns null until this is called.
     */
    @Override
    public synchronized
    ModifyDeviceFirmwareBuildMapping
                            setReleaseLifecycle(
                                ReleaseLifecycleType            value
                                ) 
    {
        m_releaseLifecycle = value;

        return 	this;
    }//setReleaseLifecycle
    
    
    //
    //	Member Data
    //
    
    private 				boolean 						m_disableResponseCompression;
    private 				String[] 						m_propertiesToModify;
    private 				ReleaseLifecycleType 			m_releaseLifecycle;
    private 				RestRequestAuthorization 		m_authorization;
    private 				String 							m_correlationId;
}//class ModifyDeviceFirmwareBuildMappingImpl
