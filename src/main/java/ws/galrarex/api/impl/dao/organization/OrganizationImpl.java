/*
 * Holds one organization's settings as a mutable bean whose identity comes from BaseIdentifiable
 * through the constructor. Each property lives in a private field with a synchronized getter and a
 * synchronized setter that stores the argument unchecked and returns this, so calls chain, e.g.
 * new OrganizationImpl().setName(n).setShortName(s). Every accessor locks this instance's own
 * monitor, so each single read or write is seen consistently by other threads. A chain of setters
 * is still not one atomic update, and another thread may read between two steps. A few fields get
 * defaults from their initializers; all others start null.
 */
package ws.galrarex.api.impl.dao.organization;

import java.util.UUID;

import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.organization.shared.PasswordSelfRecoveryPolicyType;
import ws.galrarex.util.bean.impl.BaseIdentifiable;
import ws.galrarex.util.bean.lang.PasswordStrengthType;

public final class    OrganizationImpl 
    extends    BaseIdentifiable
    implements Organization
{
    //---------------------------------------------------------------------------------------------
    //  Constructor
    //---------------------------------------------------------------------------------------------
    
    /**
     * Constructor.
     */
    public OrganizationImpl()
    {
        // Passes the Organization interface class to BaseIdentifiable; by Java's construction
        // order, the field initializers below, including the registration timestamp, run only
        // after this call returns.
        super( Organization.class );
    }

    
    //---------------------------------------------------------------------------------------------
    //  Getters and Setters
    //---------------------------------------------------------------------------------------------

    @Override
    public synchronized UUID 
    getAssignedPowerManagementPolicyId()
    {
        return m_assignedPowerManagementPolicyId;
    }
    
    /**
     * Stores the id as given, null included; nothing here looks up the policy or compares it with
     * the unassigned power management policy id.
     */
    @Override
    public synchronized Organization
    setAssignedPowerManagementPolicyId(
        UUID value
        )
    {
        m_assignedPowerManagementPolicyId = value;
        
        return this;
    }

    /**
     * Returns a primitive long of epoch milliseconds, so the result is never null; unless the
     * setter has replaced it, it is the time this instance was constructed.
     */
    @Override
    public synchronized long 
    getDateRegistered()
    {
        return m_dateRegistered;
    }
    
    /**
     * Overwrites the construction-time default with any long, including zero or a negative value,
     * with no range check.
     */
    @Override
    public synchronized Organization
    setDateRegistered(
        long value
        )
    {
        m_dateRegistered = value;
        
        return this;
    }

    @Override
    public synchronized String 
    getDefaultPassphraseAllClear()
    {
        return m_defaultPassphraseAllClear;
    }

    /**
     * Both passphrase strings are kept exactly as passed, null included, and are not checked
     * against the password policy held in this same object.
     */
    @Override
    public synchronized Organization
    setDefaultPassphraseAllClear(
        String value
        )
    {
        m_defaultPassphraseAllClear = value;
        
        return this;
    }

    @Override
    public synchronized String 
    getDefaultPassphraseDuress()
    {
        return m_defaultPassphraseDuress;
    }
    
    @Override
    public synchronized Organization
    setDefaultPassphraseDuress(
        String value
        )
    {
        m_defaultPassphraseDuress = value;
        
        return this;
    }


    @Override
    public synchronized String 
    getDescription()
    {
        return m_description;
    }
    
    @Override
    public synchronized Organization
    setDescription(
        String value
        )
    {
        m_description = value;
        
        return this;
    }

    /**
     * Invite message text is returned as the same stored reference, with no length limit or
     * formatting applied by this class.
     */
    @Override
    public synchronized String 
    getEmailInviteMessage()
    {
        return m_emailInviteMessage;
    }

    @Override
    public synchronized Organization
    setEmailInviteMessage(
        String value
        )
    {
        m_emailInviteMessage = value;
        
        return this;
    }

    
    /**
     * Returns the stored id, or null if no setter has assigned one; the id is not resolved to
     * contact details here.
     */
    @Override
    public synchronized UUID 
    getEmergencyContactInformationId()
    {
        return m_emergencyContactInformationId;
    }

    @Override
    public synchronized Organization
    setEmergencyContactInformationId(
        UUID value
        )
    {
        m_emergencyContactInformationId = value;
        
        return this;
    }

    @Override
    public synchronized UUID
    getEmergencyResponsePolicyId()
    {
        return m_emergencyResponsePolicyId;
    }

    @Override
    public synchronized Organization
    setEmergencyResponsePolicyId(
        UUID value
        )
    {
        m_emergencyResponsePolicyId = value;
        
        return this;
    }

    /** The firmware policy for this organization. */
    @Override
    public synchronized UUID
    getFirmwarePolicyId()
    {
        return m_firmwarePolicyId;
    }
    
    @Override
    public synchronized Organization
    setFirmwarePolicyId(
        UUID value
        )
    {
        m_firmwarePolicyId = value;
        
        return this;
    }

    /**
     * These four related strings are independent fields, so setting one neither validates nor
     * clears the others, and a caller needing all four must set each one.
     */
    @Override
    public synchronized String 
    getGeosFusionNotificationSecretKey()
    {
        return m_geosFusionNotificationSecretKey;
    }

    @Override
    public synchronized Organization
    setGeosFusionNotificationSecretKey(
        String value
        )
    {
        m_geosFusionNotificationSecretKey = value;
        
        return this;
    }
    
    @Override
    public synchronized String 
    getGeosFusionServerEndPoint()
    {
        return m_geosFusionServerEndPoint;
    }
    
    @Override
    public synchronized Organization
    setGeosFusionServerEndPoint(
        String value
        )
    {
        m_geosFusionServerEndPoint = value;
        
        return this;
    }
    
    @Override
    public synchronized String 
    getGeosFusionServerSecretKey()
    {
        return m_geosFusionServerSecretKey;
    }

    @Override
    public synchronized Organization
    setGeosFusionServerSecretKey(
        String value
        )
    {
        m_geosFusionServerSecretKey = value;
        
        return this;
    }
    
    @Override
    public synchronized String 
    getGeosFusionTenantId()
    {
        return m_geosFusionTenantId;
    }
    
    @Override
    public synchronized Organization
    setGeosFusionTenantId(
        String value
        )
    {
        m_geosFusionTenantId = value;
        
        return this;
    }

    /**
     * Returns the key string exactly as stored; this class applies no encoding or masking.
     */
    @Override
    public synchronized String 
    getGoogleApiKey()
    {
        return m_googleApiKey;
    }

    @Override
    public synchronized Organization
    setGoogleApiKey(
        String value
        )
    {
        m_googleApiKey = value;
        
        return this;
    }

    /**
     * Boxed Integer, so it can hold null after a setter call; a caller unboxing a null result into
     * int gets a NullPointerException. Defaults to 1095, that is 3 × 365 days.
     */
    @Override
    public synchronized Integer 
    getMaxEmergencyRetentionInDays()
    {
        return m_maxEmergencyRetentionInDays;
    }
    
    @Override
    public synchronized Organization
    setMaxEmergencyRetentionInDays(
        Integer value
        )
    {
        m_maxEmergencyRetentionInDays = value;
        
        return this;
    }

    
    /**
     * Starts null, unlike the maximum, and is set independently of it; neither retention setter
     * reads the other field, so their ordering is not enforced here.
     */
    @Override
    public synchronized Integer 
    getMinEmergencyRetentionInDays()
    {
        return m_minEmergencyRetentionInDays;
    }
    
    @Override
    public synchronized Organization
    setMinEmergencyRetentionInDays(
        Integer value
        )
    {
        m_minEmergencyRetentionInDays = value;
        
        return this;
    }

    
    @Override
    public synchronized String 
    getName()
    {
        return m_name;
    }
    
    @Override
    public synchronized Organization
    setName(
        String value
        )
    {
        m_name = value;
        
        return this;
    }

    
    /**
     * Defaults to STRONG; passing null to the setter replaces the default, and the getter then
     * returns null.
     */
    @Override
    public synchronized PasswordStrengthType 
    getPasswordPolicy()
    {
        return m_passwordPolicy;
    }
    
    @Override
    public synchronized Organization
    setPasswordPolicy(
        PasswordStrengthType value
        )
    {
        m_passwordPolicy = value;
        
        return this;
    }

    
    /**
     * Defaults to ALLOW_VIA_MULTI_FACTOR, so a newly built organization has a self-recovery policy
     * without any setter call.
     */
    @Override
    public synchronized PasswordSelfRecoveryPolicyType 
    getPasswordSelfRecoveryPolicy()
    {
        return m_passwordSelfRecoveryPolicy;
    }
    
    @Override
    public synchronized Organization
    setPasswordSelfRecoveryPolicy(
        PasswordSelfRecoveryPolicyType value
        )
    {
        m_passwordSelfRecoveryPolicy = value;
        
        return this;
    }

    
    @Override
    public synchronized UUID 
    getSecurityPolicyId()
    {
        return m_securityPolicyId;
    }
    
    @Override
    public synchronized Organization
    setSecurityPolicyId(
        UUID value
        )
    {
        m_securityPolicyId = value;
        
        return this;
    }

    @Override
    public synchronized String 
    getShortName()
    {
        return m_shortName;
    }
    
    @Override
    public synchronized Organization
    setShortName(
        String value
        )
    {
        m_shortName = value;
        
        return this;
    }

    
    @Override
    public synchronized String 
    getSmsInviteMessage()
    {
        return m_smsInviteMessage;
    }

    @Override
    public synchronized Organization
    setSmsInviteMessage(
        String value
        )
    {
        m_smsInviteMessage = value;
        
        return this;
    }

    
    /**
     * Kept apart from the assigned power management policy id; each of the two setters writes only
     * its own field.
     */
    @Override
    public synchronized UUID
    getUnassignedPowerManagementPolicyId()
    {
        return m_unassignedPowerManagementPolicyId;
    }
    
    @Override
    public synchronized Organization
    setUnassignedPowerManagementPolicyId(
        UUID value
        )
    {
        m_unassignedPowerManagementPolicyId = value;
        
        return this;
    }

    
    @Override
    public synchronized String
    getUserNameDomain()
    {
        return m_userNameDomain;
    }
    
    /**
     * The domain string is stored as passed, with no format or case normalization.
     */
    @Override
    public synchronized Organization
    setUserNameDomain(
        String value
        )
    {
        m_userNameDomain = value;
        
        return this;
    }

    
    //---------------------------------------------------------------------------------------------
    //  Private Members
    //---------------------------------------------------------------------------------------------

    private UUID    m_assignedPowerManagementPolicyId;

    /**
     * Captured once per instance, after the super constructor has returned, so each new object
     * records its own creation time in milliseconds.
     */
    private long    m_dateRegistered = System.currentTimeMillis();
    
    private String  m_defaultPassphraseAllClear;
    
    private String  m_defaultPassphraseDuress;
    
    private String  m_description;
    
    private String  m_emailInviteMessage;

    private UUID    m_emergencyContactInformationId;

    private UUID    m_emergencyResponsePolicyId;

    private UUID    m_firmwarePolicyId;
    
    private String  m_geosFusionNotificationSecretKey;

    private String  m_geosFusionServerEndPoint; 
    
    private String  m_geosFusionServerSecretKey; 
    
    private String  m_geosFusionTenantId; 
    
    private String  m_googleApiKey;

    /**
     * Boxed so the maximum can later be set to null; the initializer gives 1095 days until a
     * setter replaces it.
     */
    private Integer m_maxEmergencyRetentionInDays = 1095;

    private Integer m_minEmergencyRetentionInDays;

    private String  m_name;

    /**
     * Both policy fields start non-null, unlike the other reference fields here, so they hold a
     * value even if their setters are never called.
     */
    private PasswordStrengthType            m_passwordPolicy              = PasswordStrengthType.STRONG;
    
    private PasswordSelfRecoveryPolicyType  m_passwordSelfRecoveryPolicy  = PasswordSelfRecoveryPolicyType.ALLOW_VIA_MULTI_FACTOR;
    
    private UUID    m_securityPolicyId;
    
    private String  m_shortName;

    private String  m_smsInviteMessage;

    private UUID    m_unassignedPowerManagementPolicyId;

    private String  m_userNameDomain;

    
    //---------------------------------------------------------------------------------------------
    //  Constants
    //---------------------------------------------------------------------------------------------
    
    /** The computed checksum for this class at compile time. */
    public static final int    API_CHECKSUM = -1480482852;
    
}
