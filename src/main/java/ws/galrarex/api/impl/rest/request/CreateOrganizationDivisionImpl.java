/*
 * Holds the fields of a create-division request as a mutable bean: callers fill it through chained
 * setters, each returning this, and readers get the values back through the matching getters
 * declared by the request interface. Every accessor is synchronized on the instance, so a value
 * written by one thread is visible to a getter called later from another. A chain of several
 * setters is not atomic, though, so a concurrent reader can see some fields updated and others not
 * yet. No setter checks its argument, so nulls and any combination of flags are stored as given.
 */
package ws.galrarex.api.impl.rest.request;

import java.util.UUID;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.CreateOrganizationDivision;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class CreateOrganizationDivisionImpl extends BaseIdentifiable implements CreateOrganizationDivision {

	/**
	 * The constructor hands the request interface's class object, not this implementation class,
	 * to the BaseIdentifiable superclass, so that interface type is what the superclass receives
	 * for every instance.
	 */
	public CreateOrganizationDivisionImpl() {
		super(CreateOrganizationDivision.class);
	}

	@Override
	public synchronized boolean isAllowGroupsToUseDivisionDevices() {
		return m_allowGroupsToUseDivisionDevices;
	}

	@Override
	public synchronized CreateOrganizationDivision setAllowGroupsToUseDivisionDevices(boolean value) {
		m_allowGroupsToUseDivisionDevices = value;
		return this;
	}

	@Override
	public synchronized boolean isAllowSelfAssignment() {
		return m_allowSelfAssignment;
	}

	@Override
	public synchronized CreateOrganizationDivision setAllowSelfAssignment(boolean value) {
		m_allowSelfAssignment = value;
		return this;
	}

	@Override
	public synchronized UUID getAssignedPowerManagementPolicyId() {
		return m_assignedPowerManagementPolicyId;
	}

	@Override
	public synchronized CreateOrganizationDivision setAssignedPowerManagementPolicyId(UUID value) {
		m_assignedPowerManagementPolicyId = value;
		return this;
	}

	@Override
	public synchronized RestRequestAuthorization getAuthorization() {
		return m_authorization;
	}

	@Override
	public synchronized CreateOrganizationDivision setAuthorization(RestRequestAuthorization value) {
		m_authorization = value;
		return this;
	}

	@Override
	public synchronized String getCorrelationId() {
		return m_correlationId;
	}

	@Override
	public synchronized CreateOrganizationDivision setCorrelationId(String value) {
		m_correlationId = value;
		return this;
	}

	@Override
	public synchronized String getDescription() {
		return m_description;
	}

	@Override
	public synchronized CreateOrganizationDivision setDescription(String value) {
		m_description = value;
		return this;
	}

	@Override
	public synchronized boolean isDisableResponseCompression() {
		return m_disableResponseCompression;
	}

	@Override
	public synchronized CreateOrganizationDivision setDisableResponseCompression(boolean value) {
		m_disableResponseCompression = value;
		return this;
	}

	@Override
	public synchronized UUID getEmergencyContactInformationId() {
		return m_emergencyContactInformationId;
	}

	@Override
	public synchronized CreateOrganizationDivision setEmergencyContactInformationId(UUID value) {
		m_emergencyContactInformationId = value;
		return this;
	}

	@Override
	public synchronized UUID getEmergencyResponsePolicyId() {
		return m_emergencyResponsePolicyId;
	}

	@Override
	public synchronized CreateOrganizationDivision setEmergencyResponsePolicyId(UUID value) {
		m_emergencyResponsePolicyId = value;
		return this;
	}

	@Override
	public synchronized UUID getFirmwarePolicyId() {
		return m_firmwarePolicyId;
	}

	@Override
	public synchronized CreateOrganizationDivision setFirmwarePolicyId(UUID value) {
		m_firmwarePolicyId = value;
		return this;
	}

	@Override
	public synchronized String getName() {
		return m_name;
	}

	@Override
	public synchronized CreateOrganizationDivision setName(String value) {
		m_name = value;
		return this;
	}

	@Override
	public synchronized UUID getOrganizationId() {
		return m_organizationId;
	}

	@Override
	public synchronized CreateOrganizationDivision setOrganizationId(UUID value) {
		m_organizationId = value;
		return this;
	}

	@Override
	public synchronized UUID getSecurityPolicyId() {
		return m_securityPolicyId;
	}

	@Override
	public synchronized CreateOrganizationDivision setSecurityPolicyId(UUID value) {
		m_securityPolicyId = value;
		return this;
	}

	@Override
	public synchronized String getShortName() {
		return m_shortName;
	}

	@Override
	public synchronized CreateOrganizationDivision setShortName(String value) {
		m_shortName = value;
		return this;
	}

	@Override
	public synchronized UUID getUnassignedPowerManagementPolicyId() {
		return m_unassignedPowerManagementPolicyId;
	}

	@Override
	public synchronized CreateOrganizationDivision setUnassignedPowerManagementPolicyId(UUID value) {
		m_unassignedPowerManagementPolicyId = value;
		return this;
	}

	/**
	 * The three boolean flags start false, which Java would also give by default; the explicit
	 * initializers show the starting state of a fresh request here.
	 */
	private boolean m_allowGroupsToUseDivisionDevices = false;
	private boolean m_allowSelfAssignment = false;
	/**
	 * Reference fields with no initializer start null, so a getter called before its setter
	 * returns null rather than an empty value.
	 */
	private UUID m_assignedPowerManagementPolicyId;
	/**
	 * The authorization is held by reference only: the object passed to setAuthorization is the
	 * same one getAuthorization returns, so later changes the caller makes to it show through.
	 */
	private RestRequestAuthorization m_authorization;
	private String m_correlationId;
	private String m_description;
	private boolean m_disableResponseCompression = false;
	private UUID m_emergencyContactInformationId;
	private UUID m_emergencyResponsePolicyId;
	private UUID m_firmwarePolicyId;
	private String m_name;
	private UUID m_organizationId;
	private UUID m_securityPolicyId;
	private String m_shortName;
	private UUID m_unassignedPowerManagementPolicyId;

	/**
	 * API Checksum for this interface.
	 */
	public static final int API_CHECKSUM = 512232105;
}
