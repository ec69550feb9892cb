/*
 * Holds a ModifyDeviceFirmwareBuild request: a description and an array naming the properties to
 * change, plus the authorization, correlation id and compression flag common to these request
 * beans. Setters store values and return this for chaining, and all accessors synchronize on the
 * instance. The properties array is cloned when set and again when read, so the stored array is
 * never shared with a caller.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.ModifyDeviceFirmwareBuild;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Implementation class for {@link ModifyDeviceFirmwareBuild}
 */
public final 
class 				ModifyDeviceFirmwareBuildImpl
extends 	BaseIdentifiable
implements 	ModifyDeviceFirmwareBuild
{
    /**
     * Public constant not read here; referencing classes keep a copy of the value and must be
     * rebuilt if it changes.
     */
    static 	final 	public 	int 	API_CHECKSUM = 1733521661;

    //
    //	Construction
    //
    
    public
    ModifyDeviceFirmwareBuildImpl()
    {
        // Hands the ModifyDeviceFirmwareBuild interface type to the base constructor.
        super(ModifyDeviceFirmwareBuild.class);
    }//ModifyDeviceFirmwareBuildImpl
    
    
    //
    //	Interface ModifyDeviceFirmwareBuild Support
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
    ModifyDeviceFirmwareBuild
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
    ModifyDeviceFirmwareBuild
                            setCorrelationId(
                                String                          value
                                )
    {
        m_correlationId = value;

        return 	this;
    }//setCorrelationId


    @Override
    public synchronized
    String
                            getDescription()
    {
        return 	m_description;
    }//getDescription
    
    
    @Override
    public synchronized
    ModifyDeviceFirmwareBuild
                            setDescription(
                                String                          value
                                )
    {
        // Accepts null, which clears an earlier description.
        m_description = value;

        return 	this;
    }//setDescription


    @Override
    public synchronized
    boolean
                            isDisableResponseCompression()
    {
        return 	m_disableResponseCompression;
    }//isDisableResponseCompression
    
    
    @Override
    public synchronized
    ModifyDeviceFirmwareBuild
                            setDisableResponseCompression(
                                boolean                         value
                                )
    {
        m_disableResponseCompression = value;

        return 	this;
    }//setDisableResponseCompression
    
    
    /**
     * Each call returns a new copy, so two calls give equal but distinct arrays and editing one
     * leaves the request unchanged; returns null if nothing, or null, was set.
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
    ModifyDeviceFirmwareBuild
                            setPropertiesToModify(
                                String[]                        value
                                )
    {
        // Cloning breaks the link to the caller's array; a null argument clears the list instead
        // of throwing.
        m_propertiesToModify = null == value ? null : (String[])   value.clone();
        
        return 	this;
    }//setPropertiesToModify


    //
    //	Member Data
    //
    
    private 				boolean 						m_disableResponseCompression;
    private 				String 							m_description;
    /**
     * Only touched through clone in its two accessors.
     */
    private 				String[] 						m_propertiesToModify;
    private 				RestRequestAuthorization 		m_authorization;
    private 				String 							m_correlationId;
}//class ModifyDeviceFirmwareBuildImpl
