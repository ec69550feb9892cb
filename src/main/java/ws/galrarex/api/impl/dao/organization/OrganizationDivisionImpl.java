/*
 * Mutable bean for a division of an organization: its names, description, owning organization id,
 * two permission flags, and the ids of the policies and contact information it refers to. Each
 * getter and setter is synchronized on the instance, and each setter returns this for chaining.
 * The ids are plain UUID values; nothing here loads or checks the records they name.
 */
package ws.galrarex.api.impl.dao.organization;

import java.util.UUID;

import ws.galrarex.api.dao.organization.OrganizationDivision;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Used to represent an organization's divisions, or groups.
 * 
 */
public final class OrganizationDivisionImpl extends BaseIdentifiable implements OrganizationDivision
{
	/**
	 * Default constructor.
	 */
	public OrganizationDivisionImpl()
		{ super(OrganizationDivision.class); }

	@Override
	public synchronized boolean isAllowGroupsToUseDivisionDevices()
		{ return m_allowGroupsToUseDivisionDevices; }
	@Override
	public synchronized OrganizationDivision setAllowGroupsToUseDivisionDevices(boolean value)
		{ m_allowGroupsToUseDivisionDevices = value; return this; }
	/**
	 * Both flags start false, so a new division reports neither group use of its devices nor
	 * self-assignment as allowed until a setter turns them on.
	 */
	private boolean m_allowGroupsToUseDivisionDevices = false;

	@Override
	public synchronized boolean isAllowSelfAssignment()
		{ return m_allowSelfAssignment; }
	@Override
	public synchronized OrganizationDivision setAllowSelfAssignment(boolean value)
		{ m_allowSelfAssignment = value; return this; }
	private boolean m_allowSelfAssignment = false;

	@Override
	public synchronized UUID getAssignedPowerManagementPolicyId()
		{ return m_assignedPowerManagementPolicyId; }
	@Override
	public synchronized OrganizationDivision setAssignedPowerManagementPolicyId(UUID value)
		{ m_assignedPowerManagementPolicyId = value; return this; }
	/**
	 * Kept apart from the unassigned power management policy id; the two are independent fields,
	 * and either may be null.
	 */
	private UUID m_assignedPowerManagementPolicyId;

	@Override
	public synchronized String getDescription()
		{ return m_description; }
	@Override
	public synchronized OrganizationDivision setDescription(String value)
		{ m_description = value; return this; }
	private String m_description;

	@Override
	public synchronized UUID getEmergencyContactInformationId()
		{ return m_emergencyContactInformationId; }
	@Override
	public synchronized OrganizationDivision setEmergencyContactInformationId(UUID value)
		{ m_emergencyContactInformationId = value; return this; }
	/**
	 * Null until set, like every UUID field here, so callers reading any of them must handle null.
	 */
	private UUID m_emergencyContactInformationId;

	@Override
	public synchronized UUID getEmergencyResponsePolicyId()
		{ return m_emergencyResponsePolicyId; }
	@Override
	public synchronized OrganizationDivision setEmergencyResponsePolicyId(UUID value)
		{ m_emergencyResponsePolicyId = value; return this; }
	private UUID m_emergencyResponsePolicyId;

	@Override
	public synchronized UUID getFirmwarePolicyId()
		{ return m_firmwarePolicyId; }
	@Override
	public synchronized OrganizationDivision setFirmwarePolicyId(UUID value)
		{ m_firmwarePolicyId = value; return this; }
	/**
	 * Holds only the id of a firmware policy, not the policy object itself.
	 */
	private UUID m_firmwarePolicyId;

	@Override
	public synchronized String getName()
		{ return m_name; }
	@Override
	public synchronized OrganizationDivision setName(String value)
		{ m_name = value; return this; }
	private String m_name;

	@Override
	public synchronized UUID getOrganizationId()
		{ return m_organizationId; }
	@Override
	public synchronized OrganizationDivision setOrganizationId(UUID value)
		{ m_organizationId = value; return this; }
	private UUID m_organizationId;

	@Override
	public synchronized UUID getSecurityPolicyId()
		{ return m_securityPolicyId; }
	@Override
	public synchronized OrganizationDivision setSecurityPolicyId(UUID value)
		{ m_securityPolicyId = value; return this; }
	private UUID m_securityPolicyId;

	@Override
	public synchronized String getShortName()
		{ return m_shortName; }
	@Override
	public synchronized OrganizationDivision setShortName(String value)
		{ m_shortName = value; return this; }
	/**
	 * Separate from the full name; no rule here ties its length or content to it.
	 */
	private String m_shortName;

	@Override
	public synchronized UUID getUnassignedPowerManagementPolicyId()
		{ return m_unassignedPowerManagementPolicyId; }
	@Override
	public synchronized OrganizationDivision setUnassignedPowerManagementPolicyId(UUID value)
		{ m_unassignedPowerManagementPolicyId = value; return this; }
	/**
	 * Null until set and never derived from the assigned policy id.
	 */
	private UUID m_unassignedPowerManagementPolicyId;

	public static final int API_CHECKSUM = 1954987534;
}
