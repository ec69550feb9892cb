/*
 * Screen row model built around an OrganizationDivision: the division is the backing property, and
 * the organization and five policy properties each carry a path from the division to one of its id
 * fields. It also inherits the emergency contact properties, and every setter returns this bean
 * type so calls can be chained. The string constants equal the property names, and the annotations
 * refer to them, so a constant's value must change together with its getter name.
 */
package ws.galrarex.api.gui;

import ws.galrarex.api.dao.emergency.EmergencyResponsePolicy;
import ws.galrarex.api.dao.organization.DeviceFirmwarePolicy;
import ws.galrarex.api.dao.organization.DeviceSecurityPolicy;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.organization.OrganizationDivision;
import ws.galrarex.api.dao.organization.PowerManagementPolicy;
import ws.galrarex.api.gui.frmwrk.AutoPopulateFrom;
import ws.galrarex.api.gui.frmwrk.BackingBeanProperty;
import ws.galrarex.api.rest.request.shared.EmergencyContactInformationParamsObservable;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;

/**
 * Lists the organization's name as the first sort key and the division's name as the second.
 */
@DefaultSortSpecification({ @SortBy({ OrganizationDivisionScreenBean.ORGANIZATION, "name" }), @SortBy({ OrganizationDivisionScreenBean.DIVISION, "name" }) })
public interface OrganizationDivisionScreenBean
	extends Identifiable, EmergencyContactInformationParamsObservable<OrganizationDivisionScreenBean>
{
	String DIVISION = "division";
	String ORGANIZATION = "organization";
	String ASSIGNED_POWER_MANAGEMENT_POLICY = "assignedPowerManagementPolicy";
	String UNASSIGNED_POWER_MANAGEMENT_POLICY = "unassignedPowerManagementPolicy";
	String FIRMWARE_POLICY = "firmwarePolicy";
	String SECURITY_POLICY = "securityPolicy";
	String EMERGENCY_RESPONSE_POLICY = "emergencyResponsePolicy";

	@BackingBeanProperty
	OrganizationDivision getDivision();
	OrganizationDivisionScreenBean setDivision ( OrganizationDivision division );

	// The path starts at DIVISION and reads its organizationId field.
	@AutoPopulateFrom(value = { DIVISION, "organizationId" })
	Organization getOrganization();
	OrganizationDivisionScreenBean setOrganization ( Organization organization );

	// Assigned and unassigned power management policies share the PowerManagementPolicy type and
	// differ only by the division id field their paths read.
	@AutoPopulateFrom(value = { DIVISION, "assignedPowerManagementPolicyId" })
	PowerManagementPolicy getAssignedPowerManagementPolicy();
	OrganizationDivisionScreenBean setAssignedPowerManagementPolicy ( PowerManagementPolicy policy );

	@AutoPopulateFrom(value = { DIVISION, "unassignedPowerManagementPolicyId" })
	PowerManagementPolicy getUnassignedPowerManagementPolicy();
	OrganizationDivisionScreenBean setUnassignedPowerManagementPolicy ( PowerManagementPolicy policy );

	@AutoPopulateFrom(value = { DIVISION, "firmwarePolicyId" })
	DeviceFirmwarePolicy getFirmwarePolicy();
	OrganizationDivisionScreenBean setFirmwarePolicy ( DeviceFirmwarePolicy firmwarePolicy );

	@AutoPopulateFrom(value = { DIVISION, "securityPolicyId" })
	DeviceSecurityPolicy getSecurityPolicy();
	OrganizationDivisionScreenBean setSecurityPolicy ( DeviceSecurityPolicy securityPolicy );

	@AutoPopulateFrom(value = { DIVISION, "emergencyResponsePolicyId" })
	EmergencyResponsePolicy getEmergencyResponsePolicy();
	OrganizationDivisionScreenBean setEmergencyResponsePolicy ( EmergencyResponsePolicy policy );
}
