package ws.galrarex.api.impl.gui;

import ws.galrarex.api.dao.emergency.EmergencyResponsePolicy;
import ws.galrarex.api.dao.organization.DeviceFirmwarePolicy;
import ws.galrarex.api.dao.organization.DeviceSecurityPolicy;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.organization.OrganizationDivision;
import ws.galrarex.api.dao.organization.PowerManagementPolicy;
import ws.galrarex.api.gui.OrganizationDivisionScreenBean;
import ws.galrarex.api.rest.request.shared.EmergencyContactInformationParams;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * The API class implementation of <code>ws.galrarex.api.gui.OrganizationDivisionScreenBean</code>.
 */
public final class OrganizationDivisionScreenBeanImpl
    extends
        BaseIdentifiable
    implements
        OrganizationDivisionScreenBean {

    /**
     * Implements <code>getAssignedPowerManagementPolicy</code> in <code>OrganizationDivisionScreenBean</code>.
     */
    @Override public synchronized PowerManagementPolicy getAssignedPowerManagementPolicy() {
        // Assigned and unassigned power management policies share a type but have separate fields;
        // nothing stops the same policy object being set in both.
        return m_assignedPowerManagementPolicy;
    }

    /**
     * Implements <code>setAssignedPowerManagementPolicy</code> in <code>OrganizationDivisionScreenBean</code>.
     */
    @Override public synchronized OrganizationDivisionScreenBean setAssignedPowerManagementPolicy(PowerManagementPolicy value) {
        // Does not clear or change the unassigned policy.
        m_assignedPowerManagementPolicy = value;
        return this;
    }

    /**
     * Implements <code>getDivision</code> in <code>OrganizationDivisionScreenBean</code>.
     */
    @Override public synchronized OrganizationDivision getDivision() {
        // Every property is null until set; none is derived from the division.
        return m_division;
    }

    /**
     * Implements <code>setDivision</code> in <code>OrganizationDivisionScreenBean</code>.
     */
    @Override public synchronized OrganizationDivisionScreenBean setDivision(OrganizationDivision value) {
        // Stored by reference with no null check; setting the division does not refresh the
        // organization or any policy field.
        m_division = value;
        return this;
    }

    /**
     * Implements <code>getEmergencyContactInformation</code> in <code>OrganizationDivisionScreenBean</code>.
     */
    @Override public synchronized EmergencyContactInformationParams getEmergencyContactInformation() {
        // Returns the same params object that was passed in, so if that object is changed later
        // the change shows here too.
        return m_emergencyContactInformation;
    }

    /**
     * Implements <code>setEmergencyContactInformation</code> in <code>OrganizationDivisionScreenBean</code>.
     */
    @Override public synchronized OrganizationDivisionScreenBean setEmergencyContactInformation(EmergencyContactInformationParams value) {
        m_emergencyContactInformation = value;
        return this;
    }

    /**
     * Implements <code>getEmergencyResponsePolicy</code> in <code>OrganizationDivisionScreenBean</code>.
     */
    @Override public synchronized EmergencyResponsePolicy getEmergencyResponsePolicy() {
        // Null until set.
        return m_emergencyResponsePolicy;
    }

    /**
     * Implements <code>setEmergencyResponsePolicy</code> in <code>OrganizationDivisionScreenBean</code>.
     */
    @Override public synchronized OrganizationDivisionScreenBean setEmergencyResponsePolicy(EmergencyResponsePolicy value) {
        m_emergencyResponsePolicy = value;
        return this;
    }

    /**
     * Implements <code>getFirmwarePolicy</code> in <code>OrganizationDivisionScreenBean</code>.
     */
    @Override public synchronized DeviceFirmwarePolicy getFirmwarePolicy() {
        // Each setter locks this instance alone, so loading several policies is not atomic; a
        // reader in between may see some old values and some new.
        return m_firmwarePolicy;
    }

    /**
     * Implements <code>setFirmwarePolicy</code> in <code>OrganizationDivisionScreenBean</code>.
     */
    @Override public synchronized OrganizationDivisionScreenBean setFirmwarePolicy(DeviceFirmwarePolicy value) {
        m_firmwarePolicy = value;
        return this;
    }

    /**
     * Implements <code>getOrganization</code> in <code>OrganizationDivisionScreenBean</code>.
     */
    @Override public synchronized Organization getOrganization() {
        return m_organization;
    }

    /**
     * Implements <code>setOrganization</code> in <code>OrganizationDivisionScreenBean</code>.
     */
    @Override public synchronized OrganizationDivisionScreenBean setOrganization(Organization value) {
        m_organization = value;
        return this;
    }

    /**
     * Implements <code>getSecurityPolicy</code> in <code>OrganizationDivisionScreenBean</code>.
     */
    @Override public synchronized DeviceSecurityPolicy getSecurityPolicy() {
        return m_securityPolicy;
    }

    /**
     * Implements <code>setSecurityPolicy</code> in <code>OrganizationDivisionScreenBean</code>.
     */
    @Override public synchronized OrganizationDivisionScreenBean setSecurityPolicy(DeviceSecurityPolicy value) {
        // Stored apart from the firmware policy; setting one leaves the other unchanged.
        m_securityPolicy = value;
        return this;
    }

    /**
     * Implements <code>getUnassignedPowerManagementPolicy</code> in <code>OrganizationDivisionScreenBean</code>.
     */
    @Override public synchronized PowerManagementPolicy getUnassignedPowerManagementPolicy() {
        return m_unassignedPowerManagementPolicy;
    }

    /**
     * Implements <code>setUnassignedPowerManagementPolicy</code> in <code>OrganizationDivisionScreenBean</code>.
     */
    @Override public synchronized OrganizationDivisionScreenBean setUnassignedPowerManagementPolicy(PowerManagementPolicy value) {
        // Independent of the assigned policy; the caller must keep the two values consistent.
        m_unassignedPowerManagementPolicy = value;
        return this;
    }

    /**
     * The field corresponding to property <code>assignedPowerManagementPolicy</code>.
     */
    private PowerManagementPolicy m_assignedPowerManagementPolicy;

    /**
     * The field corresponding to property <code>division</code>.
     */
    private OrganizationDivision m_division;

    /**
     * The field corresponding to property <code>emergencyContactInformation</code>.
     */
    private EmergencyContactInformationParams m_emergencyContactInformation;

    /**
     * The field corresponding to property <code>emergencyResponsePolicy</code>.
     */
    private EmergencyResponsePolicy m_emergencyResponsePolicy;

    /**
     * The field corresponding to property <code>firmwarePolicy</code>.
     */
    private DeviceFirmwarePolicy m_firmwarePolicy;

    /**
     * The field corresponding to property <code>organization</code>.
     */
    private Organization m_organization;

    /**
     * The field corresponding to property <code>securityPolicy</code>.
     */
    private DeviceSecurityPolicy m_securityPolicy;

    /**
     * The field corresponding to property <code>unassignedPowerManagementPolicy</code>.
     */
    private PowerManagementPolicy m_unassignedPowerManagementPolicy;

    /**
     * The checksum of the API represented by this class.
     */
    public static final int API_CHECKSUM = 412348192;

    /**
     * Constructor which creates an empty instance.
     */
    public OrganizationDivisionScreenBeanImpl() {
        // Only passes the interface type to BaseIdentifiable; all eight properties start as null.
        super(OrganizationDivisionScreenBean.class);
    }
}
