/*
 * Holds one power management policy as a mutable bean whose identity comes from BaseIdentifiable,
 * with each setting in a private field read by a synchronized getter and written by a synchronized
 * setter that returns this for chaining. The policy is tied to an organization only through the
 * stored organization id, which this class never fills in on its own. Numeric settings start with
 * defaults from their field initializers and are never range-checked, so zero or negative values
 * are stored exactly as given.
 */
package ws.galrarex.api.impl.dao.organization;

import java.util.UUID;

import ws.galrarex.api.dao.billing.BillableFeatureType;
import ws.galrarex.api.dao.organization.PowerManagementPolicy;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class    PowerManagementPolicyImpl 
    extends    BaseIdentifiable
    implements PowerManagementPolicy
{
    //---------------------------------------------------------------------------------------------
    //  Constructor
    //---------------------------------------------------------------------------------------------
    
    /**
     * Constructor.
     */
    public PowerManagementPolicyImpl()
    {
        // Hands the PowerManagementPolicy interface class to BaseIdentifiable; the numeric
        // defaults below are assigned only after this call returns.
        super( PowerManagementPolicy.class );
    }

    //---------------------------------------------------------------------------------------------
    //  Getters and Setters
    //---------------------------------------------------------------------------------------------

    @Override
    public synchronized BillableFeatureType 
    getBillableFeature()
    {
        return m_billableFeature;
    }
    
    /**
     * Billable feature starts null, so no feature is chosen until this setter runs; null may also
     * be stored again.
     */
    @Override
    public synchronized PowerManagementPolicy
    setBillableFeature(
        BillableFeatureType value
        )
    {
        m_billableFeature = value;
        
        return this;
    }

    
    @Override
    public synchronized String 
    getDescription()
    {
        return m_description;
    }
    
    @Override
    public synchronized PowerManagementPolicy
    setDescription(
        String value
        )
    {
        m_description = value;
        
        return this;
    }

    /**
     * Primitive int defaulting to 1, so the getter never returns null; the setter accepts any int
     * value unchanged.
     */
    @Override
    public synchronized int 
    getDeviceCallHomeInterval()
    {
        return m_deviceCallHomeInterval;
    }
    
    @Override
    public synchronized PowerManagementPolicy
    setDeviceCallHomeInterval(
        int value
        )
    {
        m_deviceCallHomeInterval = value;
        
        return this;
    }

    
    /**
     * Defaults to 60, in seconds as the name states; a value of 0 or below is stored without
     * complaint.
     */
    @Override
    public synchronized int 
    getDeviceGpsPollFrequencyInSecs()
    {
        return m_deviceGpsPollFrequencyInSecs;
    }
    
    @Override
    public synchronized PowerManagementPolicy
    setDeviceGpsPollFrequencyInSecs(
        int value
        )
    {
        m_deviceGpsPollFrequencyInSecs = value;
        
        return this;
    }

    
    /**
     * Defaults to 1 and, like the other int settings, is overwritten without any bounds check.
     */
    @Override
    public synchronized int 
    getMaxCallHomeSkipsWhenHalted()
    {
        return m_maxCallHomeSkipsWhenHalted;
    }
    
    @Override
    public synchronized PowerManagementPolicy
    setMaxCallHomeSkipsWhenHalted(
        int value
        )
    {
        m_maxCallHomeSkipsWhenHalted = value;
        
        return this;
    }

    
    /**
     * Defaults to 50; values outside any expected range are stored unchanged because the setter
     * does not clamp.
     */
    @Override
    public synchronized int 
    getMinBatteryLevelToUploadPhotos()
    {
        return m_minBatteryLevelToUploadPhotos;
    }
    
    @Override
    public synchronized PowerManagementPolicy
    setMinBatteryLevelToUploadPhotos(
        int value
        )
    {
        m_minBatteryLevelToUploadPhotos = value;
        
        return this;
    }

    
    @Override
    public synchronized String 
    getName()
    {
        return m_name;
    }
    
    @Override
    public synchronized PowerManagementPolicy
    setName(
        String value
        )
    {
        m_name = value;
        
        return this;
    }

    
    /**
     * Starts null; this is the only link from the policy to an organization, and it is not checked
     * against any stored organization.
     */
    @Override
    public synchronized UUID
    getOrganizationId()
    {
        return m_organizationId;
    }
    
    @Override
    public synchronized PowerManagementPolicy
    setOrganizationId(
        UUID value
        )
    {
        m_organizationId = value;
        
        return this;
    }

    
    /**
     * The only boxed numeric setting, so it alone can be null; it defaults to 90 seconds, and
     * unboxing a null result into int throws NullPointerException.
     */
    @Override
    public synchronized Integer 
    getPowerOffGpsDelayInSecsWhenHalted()
    {
        return m_powerOffGpsDelayInSecsWhenHalted;
    }
    
    @Override
    public synchronized PowerManagementPolicy
    setPowerOffGpsDelayInSecsWhenHalted(
        Integer value
        )
    {
        m_powerOffGpsDelayInSecsWhenHalted = value;
        
        return this;
    }

    
    /**
     * Defaults to false, so this flag stays off until the setter is called with true.
     */
    @Override
    public synchronized boolean 
    isPowerOffGpsWhenNotInUse()
    {
        return m_powerOffGpsWhenNotInUse;
    }
    
    @Override
    public synchronized PowerManagementPolicy
    setPowerOffGpsWhenNotInUse(
        boolean value
        )
    {
        m_powerOffGpsWhenNotInUse = value;
        
        return this;
    }

    
    //---------------------------------------------------------------------------------------------
    //  Private Members
    //---------------------------------------------------------------------------------------------

    private int                 m_deviceCallHomeInterval            = 1;

    private int                 m_deviceGpsPollFrequencyInSecs      = 60;

    private int                 m_maxCallHomeSkipsWhenHalted        = 1;

    private int                 m_minBatteryLevelToUploadPhotos     = 50;

    private String              m_name;

    private UUID                m_organizationId;

    private Integer             m_powerOffGpsDelayInSecsWhenHalted  = 90;

    private boolean             m_powerOffGpsWhenNotInUse           = false;

    /** The billable feature. */
    private BillableFeatureType m_billableFeature;

    /** The description for this power management policy. */
    private String              m_description;
    
    

    
    //---------------------------------------------------------------------------------------------
    //  Constants
    //---------------------------------------------------------------------------------------------
    
    /** The computed checksum for this class at compile time. */
    public static final int    API_CHECKSUM = 443356522;
    
}
