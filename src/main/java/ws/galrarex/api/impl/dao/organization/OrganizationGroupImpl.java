package ws.galrarex.api.impl.dao.organization;

import java.util.UUID;

import ws.galrarex.api.dao.organization.OrganizationGroup;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

//-------------------------------------------------------------------------------------------------
// C L A S S   O R G A N I Z A T I O N   G R O U P
//-------------------------------------------------------------------------------------------------

/**
 * Represents a group within an organization.
 */
public final class    OrganizationGroupImpl 
    extends    BaseIdentifiable
    implements OrganizationGroup
{
    //---------------------------------------------------------------------------------------------
    //  Constructor
    //---------------------------------------------------------------------------------------------
    
    /**
     * Constructor.
     */
    public OrganizationGroupImpl()
    {
        // Passes the OrganizationGroup interface, not this implementation class, to the base
        // constructor.
        super( OrganizationGroup.class );
    }
    
    /** The assigned power management policy. */
    @Override
    public synchronized UUID 
    getAssignedPowerManagementPolicyId()
    {
        // Every field starts null, so a new group has no division, policies, contact or names
        // until they are set.
        return m_assignedPowerManagementPolicyId;
    }
    
    /**
     * Each setter stores the value as given, null included, and returns this so calls can be
     * chained. The chain is not atomic: every call takes and releases the lock on this separately,
     * so another thread can see some fields updated and others not yet.
     */
    @Override
    public synchronized OrganizationGroup
    setAssignedPowerManagementPolicyId(
        UUID value
        )
    {
        // Nothing here checks that the id refers to an existing policy; any UUID or null is kept.
        m_assignedPowerManagementPolicyId = value;
        
        return this;
    }

    
    @Override
    public synchronized String 
    getDescription()
    {
        return m_description;
    }
    
    @Override
    public synchronized OrganizationGroup
    setDescription(
        String value
        )
    {
        m_description = value;
        
        return this;
    }

    /** The organization division this group belongs to. */
    @Override
    public synchronized UUID 
    getDivisionId()
    {
        return m_divisionId;
    }
    
    @Override
    public synchronized OrganizationGroup
    setDivisionId(
        UUID value
        )
    {
        // The division id is not checked against any division; a null here leaves the group with
        // no division.
        m_divisionId = value;
        
        return this;
    }

    /** The emergency contact information associated with this group. */
    @Override
    public synchronized UUID 
    getEmergencyContactInformationId()
    {
        return m_emergencyContactInformationId;
    }

    @Override
    public synchronized OrganizationGroup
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
    public synchronized OrganizationGroup
    setEmergencyResponsePolicyId(
        UUID value
        )
    {
        m_emergencyResponsePolicyId = value;
        
        return this;
    }

    /** The firmware policy for this organization group. */
    @Override
    public synchronized UUID
    getFirmwarePolicyId()
    {
        return m_firmwarePolicyId;
    }
    
    @Override
    public synchronized OrganizationGroup
    setFirmwarePolicyId(
        UUID value
        )
    {
        m_firmwarePolicyId = value;
        
        return this;
    }
    
    /** The name of this organization group. */
    @Override
    public synchronized String 
    getName()
    {
        return m_name;
    }

    @Override
    public synchronized OrganizationGroup
    setName(
        String value
        )
    {
        // Name and short name are independent fields; an empty or null string is stored unchanged,
        // and nothing in this class keeps either unique.
        m_name = value;
        
        return this;
    }

    /** The security policy for this organization group. */
    @Override
    public synchronized UUID 
    getSecurityPolicyId()
    {
        return m_securityPolicyId;
    }
    
    @Override
    public synchronized OrganizationGroup
    setSecurityPolicyId(
        UUID value
        )
    {
        m_securityPolicyId = value;
        
        return this;
    }

    /** The short name for this organization group. */
    @Override
    public synchronized String 
    getShortName()
    {
        return m_shortName;
    }
    
    @Override
    public synchronized OrganizationGroup
    setShortName(
        String value
        )
    {
        m_shortName = value;
        
        return this;
    }

    @Override
    public synchronized UUID
    getUnassignedPowerManagementPolicyId()
    {
        return m_unassignedPowerManagementPolicyId;
    }
    
    @Override
    public synchronized OrganizationGroup
    setUnassignedPowerManagementPolicyId(
        UUID value
        )
    {
        // Separate from the assigned policy field; setting one never changes the other.
        m_unassignedPowerManagementPolicyId = value;
        
        return this;
    }

    
    //---------------------------------------------------------------------------------------------
    //  Private Members
    //---------------------------------------------------------------------------------------------

    /** The assigned power management policy. */
    private UUID    m_assignedPowerManagementPolicyId;

    /** The description for this organization group. */
    private String  m_description;
    
    /** The organization division this group belongs to. */
    private UUID    m_divisionId;

    /** The emergency contact information associated with this group. */
    private UUID    m_emergencyContactInformationId;

    /** The emergency response policy. */
    private UUID    m_emergencyResponsePolicyId;

    /** The firmware policy for this organization group. */
    private UUID    m_firmwarePolicyId;
    
    /** The name of this organization group. */
    private String  m_name;

    /** The security policy for this organization group. */
    private UUID    m_securityPolicyId;
    
    /** The short name for this organization group. */
    private String  m_shortName;

    private UUID    m_unassignedPowerManagementPolicyId;

    
    //---------------------------------------------------------------------------------------------
    //  Constants
    //---------------------------------------------------------------------------------------------
    
    /** The computed checksum for this class at compile time. */
    public static final int    API_CHECKSUM = -1517566988;
    
}
