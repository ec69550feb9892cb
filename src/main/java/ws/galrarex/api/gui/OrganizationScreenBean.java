/*
 * Screen row model whose backing property is the Organization itself, with five policy properties
 * each given a path to one of the organization's id fields. It also inherits emergency contact and
 * SMTP settings properties, each through an interface parameterised with this bean type so
 * inherited setters return it too. Constants equal the property names used in the annotations and
 * the sort specification.
 */
package ws.galrarex.api.gui;

import ws.galrarex.api.dao.emergency.EmergencyResponsePolicy;
import ws.galrarex.api.dao.organization.DeviceFirmwarePolicy;
import ws.galrarex.api.dao.organization.DeviceSecurityPolicy;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.organization.PowerManagementPolicy;
import ws.galrarex.api.gui.frmwrk.AutoPopulateFrom;
import ws.galrarex.api.gui.frmwrk.BackingBeanProperty;
import ws.galrarex.api.rest.request.shared.EmergencyContactInformationParamsObservable;
import ws.galrarex.api.rest.request.shared.SmtpSettingsParamsObservable;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;

/**
 * Single default sort key: the organization's name.
 */
@DefaultSortSpecification({ @SortBy({ OrganizationScreenBean.ORGANIZATION, "name" }) })
public interface OrganizationScreenBean
	extends Identifiable, EmergencyContactInformationParamsObservable<OrganizationScreenBean>,
	SmtpSettingsParamsObservable<OrganizationScreenBean>
{
	String ORGANIZATION = "organization";
	String ASSIGNED_POWER_MANAGEMENT_POLICY = "assignedPowerManagementPolicy";
	String UNASSIGNED_POWER_MANAGEMENT_POLICY = "unassignedPowerManagementPolicy";
	String FIRMWARE_POLICY = "firmwarePolicy";
	String SECURITY_POLICY = "securityPolicy";
	String EMERGENCY_RESPONSE_POLICY = "emergencyResponsePolicy";

	@BackingBeanProperty
	Organization getOrganization();
	OrganizationScreenBean setOrganization ( Organization organization );

	// Each path begins with ORGANIZATION, the backing property, and ends in an id field on
	// Organization, for example assignedPowerManagementPolicyId for this getter.
	@AutoPopulateFrom(value = { ORGANIZATION, "assignedPowerManagementPolicyId" })
	PowerManagementPolicy getAssignedPowerManagementPolicy();
	OrganizationScreenBean setAssignedPowerManagementPolicy ( PowerManagementPolicy policy );

	// Same PowerManagementPolicy type as the assigned one above; only the id field in the path
	// tells them apart.
	@AutoPopulateFrom(value = { ORGANIZATION, "unassignedPowerManagementPolicyId" })
	PowerManagementPolicy getUnassignedPowerManagementPolicy();
	OrganizationScreenBean setUnassignedPowerManagementPolicy ( PowerManagementPolicy policy );

	@AutoPopulateFrom(value = { ORGANIZATION, "firmwarePolicyId" })
	DeviceFirmwarePolicy getFirmwarePolicy();
	OrganizationScreenBean setFirmwarePolicy ( DeviceFirmwarePolicy firmwarePolicy );

	@AutoPopulateFrom(value = { ORGANIZATION, "securityPolicyId" })
	DeviceSecurityPolicy getSecurityPolicy();
	OrganizationScreenBean setSecurityPolicy ( DeviceSecurityPolicy securityPolicy );

	// Only this policy type comes from the emergency package.
	@AutoPopulateFrom(value = { ORGANIZATION, "emergencyResponsePolicyId" })
	EmergencyResponsePolicy getEmergencyResponsePolicy();
	OrganizationScreenBean setEmergencyResponsePolicy ( EmergencyResponsePolicy policy );
}
