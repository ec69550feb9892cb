/*
 * Holds a ModifyDeviceFirmwarePolicy request: name and description strings, a deferUpdates flag, a
 * log level, a main lifecycle and an early-adoption lifecycle with a percentage, and an array
 * naming the properties to change, plus the authorization, correlation id and compression flag
 * common to these request beans. Setters store values and return this for chaining, and every
 * accessor synchronizes on the instance. Most fields start at Java defaults, but the log level
 * starts at DeviceLogLevel.INFO, so a request never given setLogLevel still reports INFO. The
 * properties array is cloned on the way in and on the way out.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.dao.organization.shared.DeviceLogLevel;
import ws.galrarex.api.dao.shared.ReleaseLifecycleType;
import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.ModifyDeviceFirmwarePolicy;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Implementation class for {@link ModifyDeviceFirmwarePolicy}
 */
public final 
class 				ModifyDeviceFirmwarePolicyImpl
extends 	BaseIdentifiable
implements 	ModifyDeviceFirmwarePolicy
{
    /**
     * Public constant never read in this class; as a constant expression it is copied into
     * referencing classes, which must be rebuilt after a change.
     */
    static 	final 	public 	int 	API_CHECKSUM = -1368827848;

    //
    //	Construction
    //
    
    public
    ModifyDeviceFirmwarePolicyImpl()
    {
        // Gives the base constructor the ModifyDeviceFirmwarePolicy interface type.
        super(ModifyDeviceFirmwarePolicy.class);
    }//ModifyDeviceFirmwarePolicyImpl
    
    
    //
    //	Interface ModifyDeviceFirmwarePolicy Support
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
    ModifyDeviceFirmwarePolicy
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
    ModifyDeviceFirmwarePolicy
                            setCorrelationId(
                                String                          value
                                )
    {
        m_correlationId = value;

        return 	this;
    }//setCorrelationId


    /**
     * False until set; a primitive flag cannot tell an unset value from an explicit false.
     */
    @Override
    public synchronized
    boolean
                            isDeferUpdates() 
    {
        return 	m_deferUpdates;
    }//isDeferUpdates


    @Override
    public synchronized
    ModifyDeviceFirmwarePolicy
                            setDeferUpdates(
                                boolean                         value
                                ) 
    {
        m_deferUpdates = value;

        return 	this;
    }//setDeferUpdates
    
    
    @Override
    public synchronized
    String
                            getDescription()
    {
        return 	m_description;
    }//getDescription
    
    
    @Override
    public synchronized
    ModifyDeviceFirmwarePolicy
                            setDescription(
                                String                          value
                                )
    {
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
    ModifyDeviceFirmwarePolicy
                            setDisableResponseCompression(
                                boolean                         value
                                )
    {
        m_disableResponseCompression = value;

        return 	this;
    }//setDisableResponseCompression


    /**
     * Null until set; held apart from the value behind getLifecycle, and nothing in this class
     * relates the two.
     */
    @Override
    public synchronized
    ReleaseLifecycleType
                            getEarlyAdoptionLifecycle() 
    {
        return 	m_earlyAdoptionLifecycle;
    }//getEarlyAdoptionLifecycle
    
    
    @Override
    public synchronized
    ModifyDeviceFirmwarePolicy
                            setEarlyAdoptionLifecycle(
                                ReleaseLifecycleType            value
                                ) 
    {
        m_earlyAdoptionLifecycle = value;

        return 	this;
    }//setEarlyAdoptionLifecycle
    

    /**
     * Returns 0 until set, since the field is a primitive int with no initializer.
     */
    @Override
    public synchronized
    int
                            getEarlyAdoptionPercent() 
    {
        return 	m_earlyAdoptionPercent;
    }//getEarlyAdoptionPercent


    @Override
    public synchronized
    ModifyDeviceFirmwarePolicy
                            setEarlyAdoptionPercent(
                                int                             value
                                ) 
    {
        // Stored as given with no range check, so values such as -5 or 150 come back unchanged
        // from getEarlyAdoptionPercent.
        m_earlyAdoptionPercent = value;

        return 	this;
    }//setEarlyAdoptionPercent


    @Override
    public synchronized
    ReleaseLifecycleType
                            getLifecycle() 
    {
        return 	m_lifecycle;
    }//getLifecycle
    
    
    @Override
    public synchronized
    ModifyDeviceFirmwarePolicy
                            setLifecycle(
                                ReleaseLifecycleType            value
                                ) 
    {
        m_lifecycle = value;

        return 	this;
    }//setLifecycle


    /**
     * Returns INFO for a fresh request because of the field initializer, or whatever was last set,
     * null included.
     */
    @Override
    public synchronized
    DeviceLogLevel
                            getLogLevel() 
    {
        return 	m_logLevel;
    }//getLogLevel
    
    
    @Override
    public synchronized
    ModifyDeviceFirmwarePolicy
                            setLogLevel(
                                DeviceLogLevel                  value
                                ) 
    {
        // Passing null replaces the INFO default with null; nothing falls back to INFO afterwards.
        m_logLevel = value;

        return 	this;
    }//setLogLevel

    
    @Override
    public synchronized
    String
                            getName()
    {
        return 	m_name;
    }//getName
    
    
    @Override
    public synchronized
    ModifyDeviceFirmwarePolicy
                            setName(
                                String                          value
                                )
    {
        m_name = value;

        return 	this;
    }//setName
    
    
    /**
     * Each call clones the stored array, so changes to the result never reach this request; null
     * comes back when nothing was set.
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
    ModifyDeviceFirmwarePolicy
                            setPropertiesToModify(
                                String[]                        value
                                )
    {
        // Copies the argument so the caller can reuse its own array; null clears the list.
        m_propertiesToModify = null == value ? null : (String[])   value.clone();
        
        return 	this;
    }//setPropertiesToModify


    //
    //	Member Data
    //
    
    private 				boolean 						m_deferUpdates;
    private 				boolean 						m_disableResponseCompression;
    private 				String 							m_description;
    /**
     * A plain int, so 0 is both the default and a valid stored value.
     */
    private 				int 							m_earlyAdoptionPercent;
    private 				ReleaseLifecycleType 			m_earlyAdoptionLifecycle;
    private 				ReleaseLifecycleType 			m_lifecycle;
    /**
     * The only field in this class with an initializer; every other field starts at its Java
     * default of null, false or 0.
     */
    private 				DeviceLogLevel 					m_logLevel = DeviceLogLevel.INFO;
    private 				String 							m_name;
    private 				String[] 						m_propertiesToModify;
    private 				RestRequestAuthorization 		m_authorization;
    private 				String 							m_correlationId;
}//class ModifyDeviceFirmwarePolicyImpl
