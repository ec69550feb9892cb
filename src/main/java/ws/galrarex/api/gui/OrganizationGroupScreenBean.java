/*
 * Screen row model built around an OrganizationGroup, with its division, organization and five
 * policies each named by a path of property names. Most paths start at the group, but the
 * organization's path starts at the division property, so it relies on the division being filled
 * from the group first. Every setter returns this bean type for chaining, and the emergency
 * contact properties are inherited.
 */
package ws.galrarex.api.gui;

import ws.galrarex.api.dao.emergency.EmergencyResponsePolicy;
import ws.galrarex.api.dao.organization.DeviceFirmwarePolicy;
import ws.galrarex.api.dao.organization.DeviceSecurityPolicy;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.organization.OrganizationDivision;
import ws.galrarex.api.dao.organization.OrganizationGroup;
import ws.galrarex.api.dao.organization.PowerManagementPolicy;
import ws.galrarex.api.gui.frmwrk.AutoPopulateFrom;
import ws.galrarex.api.gui.frmwrk.BackingBeanProperty;
import ws.galrarex.api.rest.request.shared.EmergencyContactInformationParamsObservable;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;

/**
 * Default sort lists three keys in order: organization name, division name, group name.
 */
@DefaultSortSpecification({ @SortBy({ OrganizationGroupScreenBean.ORGANIZATION, "name" }), @SortBy({ OrganizationGroupScreenBean.DIVISION, "name" }), @SortBy({ OrganizationGroupScreenBean.GROUP, "name" }) })
public interface OrganizationGroupScreenBean
	extends Identifiable, EmergencyContactInformationParamsObservable<OrganizationGroupScreenBean>
{
	String GROUP = "group";
	String DIVISION = "division";
	String ORGANIZATION = "organization";
	String ASSIGNED_POWER_MANAGEMENT_POLICY = "assignedPowerManagementPolicy";
	String UNASSIGNED_POWER_MANAGEMENT_POLICY = "unassignedPowerManagementPolicy";
	String FIRMWARE_POLICY = "firmwarePolicy";
	String SECURITY_POLICY = "securityPolicy";
	String EMERGENCY_RESPONSE_POLICY = "emergencyResponsePolicy";

	@BackingBeanProperty
	OrganizationGroup getGroup();
	OrganizationGroupScreenBean setGroup ( OrganizationGroup group );

	// Reads the group's divisionId; the organization below is reached through this division.
	@AutoPopulateFrom(value = { GROUP, "divisionId" })
	OrganizationDivision getDivision();
	OrganizationGroupScreenBean setDivision ( OrganizationDivision division );

	// Two-step chain, for example group to divisionId to division, then division to organizationId
	// to organization, so renaming DIVISION breaks this path as well as the division property.
	@AutoPopulateFrom(value = { DIVISION, "organizationId" })
	Organization getOrganization();
	OrganizationGroupScreenBean setOrganization ( Organization organization );

	// The five policy paths below all read id fields of the group itself, not of its division or
	// organization.
	@AutoPopulateFrom(value = { GROUP, "assignedPowerManagementPolicyId" })
	PowerManagementPolicy getAssignedPowerManagementPolicy();
	OrganizationGroupScreenBean setAssignedPowerManagementPolicy ( PowerManagementPolicy policy );

	@AutoPopulateFrom(value = { GROUP, "unassignedPowerManagementPolicyId" })
	PowerManagementPolicy getUnassignedPowerManagementPolicy();
	OrganizationGroupScreenBean setUnassignedPowerManagementPolicy ( PowerManagementPolicy policy );

	@AutoPopulateFrom(value = { GROUP, "firmwarePolicyId" })
	DeviceFirmwarePolicy getFirmwarePolicy();
	OrganizationGroupScreenBean setFirmwarePolicy ( DeviceFirmwarePolicy firmwarePolicy );

	@AutoPopulateFrom(value = { GROUP, "securityPolicyId" })
	DeviceSecurityPolicy getSecurityPolicy();
	OrganizationGroupScreenBean setSecurityPolicy ( DeviceSecurityPolicy securityPolicy );

	@AutoPopulateFrom(value = { GROUP, "emergencyResponsePolicyId" })
	EmergencyResponsePolicy getEmergencyResponsePolicy();
	OrganizationGroupScreenBean setEmergencyResponsePolicy ( EmergencyResponsePolicy policy );
}
