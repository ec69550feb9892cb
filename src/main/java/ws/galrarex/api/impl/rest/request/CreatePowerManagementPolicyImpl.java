/*
 * Holds a create-power-management-policy request as a mutable bean. It carries device timing and
 * battery thresholds, a GPS power-off switch and delay, a billable feature value and an
 * organization identifier, plus the common authorization, correlation and compression fields.
 * Callers set values through chained setters that return this and read them through the
 * interface's getters, each synchronized on the instance. Fields start from the defaults declared
 * at the bottom, so a request built without touching them still carries concrete numbers, and no
 * setter range-checks its argument.
 */
package ws.galrarex.api.impl.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.billing.BillableFeatureType;
import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.CreatePowerManagementPolicy;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class CreatePowerManagementPolicyImpl extends BaseIdentifiable implements
		CreatePowerManagementPolicy {

	/**
	 * Passes the CreatePowerManagementPolicy interface class to BaseIdentifiable.
	 */
	public CreatePowerManagementPolicyImpl() {
		super(CreatePowerManagementPolicy.class);
	}

	@Override
	public synchronized RestRequestAuthorization getAuthorization() {
		return m_authorization;
	}

	@Override
	public synchronized CreatePowerManagementPolicy setAuthorization(RestRequestAuthorization value) {
		m_authorization = value;
		return this;
	}

	@Override
	public synchronized BillableFeatureType getBillableFeature() {
		return m_billableFeature;
	}

	@Override
	public synchronized CreatePowerManagementPolicy setBillableFeature(BillableFeatureType value) {
		m_billableFeature = value;
		return this;
	}

	@Override
	public synchronized String getCorrelationId() {
		return m_correlationId;
	}

	@Override
	public synchronized CreatePowerManagementPolicy setCorrelationId(String value) {
		m_correlationId = value;
		return this;
	}

	@Override
	public synchronized String getDescription() {
		return m_description;
	}

	@Override
	public synchronized CreatePowerManagementPolicy setDescription(String value) {
		m_description = value;
		return this;
	}

	@Override
	public synchronized int getDeviceCallHomeInterval() {
		return m_deviceCallHomeInterval;
	}

	@Override
	public synchronized CreatePowerManagementPolicy setDeviceCallHomeInterval(int value) {
		m_deviceCallHomeInterval = value;
		return this;
	}

	@Override
	public synchronized int getDeviceGpsPollFrequencyInSecs() {
		return m_deviceGpsPollFrequencyInSecs;
	}

	@Override
	public synchronized CreatePowerManagementPolicy setDeviceGpsPollFrequencyInSecs(int value) {
		m_deviceGpsPollFrequencyInSecs = value;
		return this;
	}

	@Override
	public synchronized boolean isDisableResponseCompression() {
		return m_disableResponseCompression;
	}

	@Override
	public synchronized CreatePowerManagementPolicy setDisableResponseCompression(boolean value) {
		m_disableResponseCompression = value;
		return this;
	}

	@Override
	public synchronized int getMaxCallHomeSkipsWhenHalted() {
		return m_maxCallHomeSkipsWhenHalted;
	}

	@Override
	public synchronized CreatePowerManagementPolicy setMaxCallHomeSkipsWhenHalted(int value) {
		m_maxCallHomeSkipsWhenHalted = value;
		return this;
	}

	@Override
	public synchronized int getMinBatteryLevelToUploadPhotos() {
		return m_minBatteryLevelToUploadPhotos;
	}

	@Override
	public synchronized CreatePowerManagementPolicy setMinBatteryLevelToUploadPhotos(int value) {
		m_minBatteryLevelToUploadPhotos = value;
		return this;
	}

	@Override
	public synchronized String getName() {
		return m_name;
	}

	@Override
	public synchronized CreatePowerManagementPolicy setName(String value) {
		m_name = value;
		return this;
	}

	@Override
	public synchronized UUID getOrganizationId() {
		return m_organizationId;
	}

	@Override
	public synchronized CreatePowerManagementPolicy setOrganizationId(UUID value) {
		m_organizationId = value;
		return this;
	}

	@Override
	public synchronized Integer getPowerOffGpsDelayInSecsWhenHalted() {
		return m_powerOffGpsDelayInSecsWhenHalted;
	}

	@Override
	public synchronized CreatePowerManagementPolicy setPowerOffGpsDelayInSecsWhenHalted(Integer value) {
		m_powerOffGpsDelayInSecsWhenHalted = value;
		return this;
	}

	@Override
	public synchronized boolean isPowerOffGpsWhenNotInUse() {
		return m_powerOffGpsWhenNotInUse;
	}

	@Override
	public synchronized CreatePowerManagementPolicy setPowerOffGpsWhenNotInUse(boolean value) {
		m_powerOffGpsWhenNotInUse = value;
		return this;
	}

	private RestRequestAuthorization m_authorization;
	/**
	 * This field has no default, so getBillableFeature returns null until a value is set.
	 */
	private BillableFeatureType m_billableFeature;
	private String m_correlationId;
	private String m_description;
	/**
	 * The starting values are a call-home interval of 1, a GPS poll every 60 seconds, at most 1
	 * skipped call-home while halted, and a minimum battery level of 50. Each can be replaced
	 * through its setter.
	 */
	private int m_deviceCallHomeInterval = 1;
	private int m_deviceGpsPollFrequencyInSecs = 60;
	private boolean m_disableResponseCompression = false;
	private int m_maxCallHomeSkipsWhenHalted = 1;
	private int m_minBatteryLevelToUploadPhotos = 50;
	private String m_name;
	private UUID m_organizationId;
	private Integer m_powerOffGpsDelayInSecsWhenHalted = 90;
	private boolean m_powerOffGpsWhenNotInUse = false;

	/**
	 * API Checksum for this interface.
	 */
	public static final int API_CHECKSUM = 1828501171;
}
