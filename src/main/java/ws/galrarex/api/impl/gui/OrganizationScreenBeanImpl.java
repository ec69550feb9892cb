/*
 * Holds what an organization screen edits: the organization, its firmware, security, emergency
 * response and assigned and unassigned power-management policies, the emergency contact details
 * and the SMTP settings. Unlike the group screen bean, it carries no group or division. Each
 * setter stores one reference and returns this so calls chain, and each getter returns the stored
 * reference. Every accessor is synchronized on the bean, so an update made on one thread is
 * visible to the next reader on another.
 */
package ws.galrarex.api.impl.gui;

import ws.galrarex.api.dao.emergency.EmergencyResponsePolicy;
import ws.galrarex.api.dao.organization.DeviceFirmwarePolicy;
import ws.galrarex.api.dao.organization.DeviceSecurityPolicy;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.organization.PowerManagementPolicy;
import ws.galrarex.api.gui.OrganizationScreenBean;
import ws.galrarex.api.rest.request.shared.EmergencyContactInformationParams;
import ws.galrarex.api.rest.request.shared.SmtpSettingsParams;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class OrganizationScreenBeanImpl extends BaseIdentifiable implements OrganizationScreenBean
{
    /**
     * Returns the stored object itself, so a caller that changes this policy also changes what the
     * bean holds.
     */
    @Override
    public synchronized PowerManagementPolicy getAssignedPowerManagementPolicy()
    {
        return m_assignedPowerManagementPolicy;
    }
    
    /**
     * Accepts null, after which the getter returns null; every setter in this class works the same
     * way.
     */
    @Override
    public synchronized OrganizationScreenBean setAssignedPowerManagementPolicy(final PowerManagementPolicy assignedPowerManagementPolicy)
    {
        m_assignedPowerManagementPolicy = assignedPowerManagementPolicy;
        return this;
    }
    
    @Override
    public synchronized EmergencyContactInformationParams getEmergencyContactInformation()
    {
        return m_emergencyContactInformation;
    }
    
    @Override
    public synchronized OrganizationScreenBean setEmergencyContactInformation(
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
    public synchronized OrganizationScreenBean setEmergencyResponsePolicy(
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
    public synchronized OrganizationScreenBean setFirmwarePolicy(
        final DeviceFirmwarePolicy firmwarePolicy)
    {
        m_firmwarePolicy = firmwarePolicy;
        return this;
    }

    @Override
    public synchronized Organization getOrganization()
    {
        return m_organization;
    }
    
    @Override
    public synchronized OrganizationScreenBean setOrganization(final Organization organization)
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
    public synchronized OrganizationScreenBean setSecurityPolicy(
        final DeviceSecurityPolicy securityPolicy)
    {
        m_securityPolicy = securityPolicy;
        return this;
    }
    
    /**
     * SMTP settings use the SmtpSettingsParams request type, as the emergency contact details use
     * EmergencyContactInformationParams, whereas the policies and the organization use DAO types.
     */
    @Override
    public synchronized SmtpSettingsParams getSmtpSettings()
    {
        return m_smtpSettings;
    }
    
    @Override
    public synchronized OrganizationScreenBean setSmtpSettings(
        final SmtpSettingsParams smtpSettings)
    {
        m_smtpSettings = smtpSettings;
        return this;
    }
    
    /**
     * Kept apart from the assigned policy although both are PowerManagementPolicy values; only the
     * field and method names tell the two apart.
     */
    @Override
    public synchronized PowerManagementPolicy getUnassignedPowerManagementPolicy()
    {
        return m_unassignedPowerManagementPolicy;
    }
    
    @Override
    public synchronized OrganizationScreenBean setUnassignedPowerManagementPolicy(
        final PowerManagementPolicy unassignedPowerManagementPolicy)
    {
        m_unassignedPowerManagementPolicy = unassignedPowerManagementPolicy;
        return this;
    }
    
    /**
     * Passes the OrganizationScreenBean interface class, not the implementation class, up to
     * BaseIdentifiable.
     */
    public OrganizationScreenBeanImpl()
    {
        super(OrganizationScreenBean.class);
    }
    
    /**
     * None of the eight fields has an initializer, so each getter returns null on a new bean.
     */
    private PowerManagementPolicy m_assignedPowerManagementPolicy;
    private EmergencyContactInformationParams m_emergencyContactInformation;
    private EmergencyResponsePolicy m_emergencyResponsePolicy;
    private DeviceFirmwarePolicy m_firmwarePolicy;
    private Organization m_organization;
    private DeviceSecurityPolicy m_securityPolicy;
    private SmtpSettingsParams m_smtpSettings;
    private PowerManagementPolicy m_unassignedPowerManagementPolicy;
    
    /**
     * Public constant of this class that no code here reads.
     */
    public final static int API_CHECKSUM = 165270865;
}
