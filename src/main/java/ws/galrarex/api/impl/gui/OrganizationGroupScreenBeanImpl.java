/*
 * Holds the state one organization-group screen works with: the group, its division and
 * organization, the device firmware and security policies, two power-management policies, the
 * emergency response policy and the emergency contact details. Callers fill the bean through
 * setters that each store one reference and return the same bean, so calls can be chained, and
 * they read values back through the matching getters. Every accessor is synchronized on the
 * instance, so a value set on one thread is seen by another thread that reads it later. Every
 * field stays null until its setter runs.
 */
package ws.galrarex.api.impl.gui;

import ws.galrarex.api.dao.emergency.EmergencyResponsePolicy;
import ws.galrarex.api.dao.organization.DeviceFirmwarePolicy;
import ws.galrarex.api.dao.organization.DeviceSecurityPolicy;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.organization.OrganizationDivision;
import ws.galrarex.api.dao.organization.OrganizationGroup;
import ws.galrarex.api.dao.organization.PowerManagementPolicy;
import ws.galrarex.api.gui.OrganizationGroupScreenBean;
import ws.galrarex.api.rest.request.shared.EmergencyContactInformationParams;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class OrganizationGroupScreenBeanImpl extends BaseIdentifiable implements OrganizationGroupScreenBean
{
    /**
     * Returns the stored object itself, not a copy, so changes made to the policy object through
     * this reference also show up in the bean.
     */
    @Override
    public synchronized PowerManagementPolicy getAssignedPowerManagementPolicy()
    {
        return m_assignedPowerManagementPolicy;
    }
    
    /**
     * Stores the reference as given, null included, and returns this, so a chain like
     * bean.setGroup(g).setDivision(d) keeps working on the same instance.
     */
    @Override
    public synchronized OrganizationGroupScreenBean setAssignedPowerManagementPolicy(final PowerManagementPolicy assignedPowerManagementPolicy)
    {
        m_assignedPowerManagementPolicy = assignedPowerManagementPolicy;
        return this;
    }

    @Override
    public synchronized OrganizationDivision getDivision()
    {
        return m_division;
    }
    
    @Override
    public synchronized OrganizationGroupScreenBean setDivision(final OrganizationDivision division)
    {
        m_division = division;
        return this;
    }
    
    @Override
    public synchronized EmergencyContactInformationParams getEmergencyContactInformation()
    {
        return m_emergencyContactInformation;
    }
    
    @Override
    public synchronized OrganizationGroupScreenBean setEmergencyContactInformation(
        final EmergencyContactInformationParams emergencyContactInformation)
    {
        m_emergencyContactInformation = emergencyContactInformation;
        return this;
    }
    
    @Override
    public synchronized EmergencyResponsePolicy getEmergencyResponsePolicy()
    {
        return m_emergencyResponsePolicy;
    }
    
    @Override
    public synchronized OrganizationGroupScreenBean setEmergencyResponsePolicy(
        final EmergencyResponsePolicy emergencyResponsePolicy)
    {
        m_emergencyResponsePolicy = emergencyResponsePolicy;
        return this;
    }
    
    @Override
    public synchronized DeviceFirmwarePolicy getFirmwarePolicy()
    {
        return m_firmwarePolicy;
    }
    
    @Override
    public synchronized OrganizationGroupScreenBean setFirmwarePolicy(
        final DeviceFirmwarePolicy firmwarePolicy)
    {
        m_firmwarePolicy = firmwarePolicy;
        return this;
    }
    
    @Override
    public synchronized OrganizationGroup getGroup()
    {
        return m_group;
    }
    
    @Override
    public synchronized OrganizationGroupScreenBean setGroup(final OrganizationGroup group)
    {
        m_group = group;
        return this;
    }

    @Override
    public synchronized Organization getOrganization()
    {
        return m_organization;
    }
    
    @Override
    public synchronized OrganizationGroupScreenBean setOrganization(final Organization organization)
    {
        m_organization = organization;
        return this;
    }
    
    @Override
    public synchronized DeviceSecurityPolicy getSecurityPolicy()
    {
        return m_securityPolicy;
    }
    
    @Override
    public synchronized OrganizationGroupScreenBean setSecurityPolicy(
        final DeviceSecurityPolicy securityPolicy)
    {
        m_securityPolicy = securityPolicy;
        return this;
    }
    
    /**
     * The unassigned policy has its own field, apart from the assigned one, although both use the
     * PowerManagementPolicy type, so only the method names keep the two apart.
     */
    @Override
    public synchronized PowerManagementPolicy getUnassignedPowerManagementPolicy()
    {
        return m_unassignedPowerManagementPolicy;
    }
    
    @Override
    public synchronized OrganizationGroupScreenBean setUnassignedPowerManagementPolicy(
        final PowerManagementPolicy unassignedPowerManagementPolicy)
    {
        m_unassignedPowerManagementPolicy = unassignedPowerManagementPolicy;
        return this;
    }
    
    /**
     * Passes the OrganizationGroupScreenBean interface class, not this implementation class, to
     * the BaseIdentifiable constructor.
     */
    public OrganizationGroupScreenBeanImpl()
    {
        super(OrganizationGroupScreenBean.class);
    }
    
    /**
     * No field has an initializer, so a new bean returns null from every getter until the matching
     * setter runs.
     */
    private PowerManagementPolicy m_assignedPowerManagementPolicy;
    private OrganizationDivision m_division;
    private EmergencyContactInformationParams m_emergencyContactInformation;
    private EmergencyResponsePolicy m_emergencyResponsePolicy;
    private DeviceFirmwarePolicy m_firmwarePolicy;
    private OrganizationGroup m_group;
    private Organization m_organization;
    private DeviceSecurityPolicy m_securityPolicy;
    private PowerManagementPolicy m_unassignedPowerManagementPolicy;
    
    /**
     * Public constant of this class that no code here reads.
     */
    public final static int API_CHECKSUM = -1281095663;
}
