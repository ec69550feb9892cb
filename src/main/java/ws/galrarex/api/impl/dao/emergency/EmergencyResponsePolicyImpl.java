/*
 * Holds one emergency response policy as a mutable bean. Each property has a getter and a setter,
 * and every setter returns the same instance, so calls chain: new
 * EmergencyResponsePolicyImpl().setName(n).setPhase1DurationInSecs(120). Every getter and setter
 * is synchronized on the instance. A single read or write is therefore atomic, but a run of
 * setters is not one unit, and another thread can see a policy that is only half updated. Field
 * initializers supply the defaults for a new policy; Integer, String, UUID and enum properties
 * with no initializer start as null.
 */
package ws.galrarex.api.impl.dao.emergency;

import java.util.UUID;

import ws.galrarex.api.dao.emergency.EmergencyResponsePolicy;
import ws.galrarex.api.dao.emergency.shared.DeviceEmergencyIndicationMode;
import ws.galrarex.api.dao.emergency.shared.DialOutTriggerType;
import ws.galrarex.api.dao.emergency.shared.HandledByGeos;
import ws.galrarex.api.dao.emergency.shared.PhotoOptimizationType;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class EmergencyResponsePolicyImpl extends BaseIdentifiable implements
		EmergencyResponsePolicy {
	/**
	 * Has no initializer, so a new policy does not accept incoming calls until
	 * setAcceptIncomingCalls(true) is called.
	 */
	private boolean m_acceptIncomingCalls;

	public EmergencyResponsePolicyImpl() {
		// The interface type, not this implementation class, is handed to the base class, the same
		// as in the other emergency beans.
		super(EmergencyResponsePolicy.class);
	}

	public synchronized boolean isAcceptIncomingCalls() {
		return m_acceptIncomingCalls;
	}

	public synchronized EmergencyResponsePolicy setAcceptIncomingCalls(boolean a_value) {
		m_acceptIncomingCalls = a_value;
		return this;
	}

	public synchronized int getClosedEmergencyProviderAccessInDays() {
		return m_closedEmergencyProviderAccessInDays;
	}

	/**
	 * Stores the value as given; zero or negative day counts are not rejected here.
	 */
	public synchronized EmergencyResponsePolicy setClosedEmergencyProviderAccessInDays(int a_value) {
		m_closedEmergencyProviderAccessInDays = a_value;
		return this;
	}

	public synchronized String getDescription() {
		return m_description;
	}

	public synchronized EmergencyResponsePolicy setDescription(String a_value) {
		m_description = a_value;
		return this;
	}

	public synchronized DeviceEmergencyIndicationMode getDeviceIndicationMode() {
		return m_deviceIndicationMode;
	}

	public synchronized EmergencyResponsePolicy setDeviceIndicationMode(
			DeviceEmergencyIndicationMode a_value) {
		m_deviceIndicationMode = a_value;
		return this;
	}

	public synchronized String getDialOutPhoneNumber() {
		return m_dialOutPhoneNumber;
	}

	public synchronized EmergencyResponsePolicy setDialOutPhoneNumber(String a_value) {
		m_dialOutPhoneNumber = a_value;
		return this;
	}

	public synchronized DialOutTriggerType getDialOutTrigger() {
		return m_dialOutTrigger;
	}

	public synchronized EmergencyResponsePolicy setDialOutTrigger(DialOutTriggerType a_value) {
		m_dialOutTrigger = a_value;
		return this;
	}

	public synchronized boolean isDialOutWithCallerId() {
		return m_dialOutWithCallerId;
	}

	public synchronized EmergencyResponsePolicy setDialOutWithCallerId(boolean a_value) {
		m_dialOutWithCallerId = a_value;
		return this;
	}

	public synchronized boolean isDisableAudioNotifications() {
		return m_disableAudioNotifications;
	}

	public synchronized EmergencyResponsePolicy setDisableAudioNotifications(boolean a_value) {
		m_disableAudioNotifications = a_value;
		return this;
	}

	public synchronized boolean isDisableUiFlashing() {
		return m_disableUiFlashing;
	}

	public synchronized EmergencyResponsePolicy setDisableUiFlashing(boolean a_value) {
		m_disableUiFlashing = a_value;
		return this;
	}

	public synchronized boolean isEnableUiMasking() {
		return m_enableUiMasking;
	}

	public synchronized EmergencyResponsePolicy setEnableUiMasking(boolean a_value) {
		m_enableUiMasking = a_value;
		return this;
	}


	public synchronized HandledByGeos getHandledByGeos() {
		return m_handledByGeos;
	}

	public synchronized EmergencyResponsePolicy setHandledByGeos(HandledByGeos a_value) {
		m_handledByGeos = a_value;
		return this;
	}

	/**
	 * Nullable, and null means no value was set. Unboxing a null result into an int at a call site
	 * throws NullPointerException.
	 */
	public synchronized Integer getMaxEmergencyRetentionInDays() {
		return m_maxEmergencyRetentionInDays;
	}

	public synchronized EmergencyResponsePolicy setMaxEmergencyRetentionInDays(Integer a_value) {
		m_maxEmergencyRetentionInDays = a_value;
		return this;
	}

	public synchronized Integer getMinEmergencyRetentionInDays() {
		return m_minEmergencyRetentionInDays;
	}

	/**
	 * The minimum and maximum retention are set independently, and nothing here checks that the
	 * minimum is not above the maximum.
	 */
	public synchronized EmergencyResponsePolicy setMinEmergencyRetentionInDays(Integer a_value) {
		m_minEmergencyRetentionInDays = a_value;
		return this;
	}

	public synchronized String getName() {
		return m_name;
	}

	public synchronized EmergencyResponsePolicy setName(String a_value) {
		m_name = a_value;
		return this;
	}

	public synchronized String getNotificationEndpoint() {
		return m_notificationEndpoint;
	}

	public synchronized EmergencyResponsePolicy setNotificationEndpoint(String a_value) {
		m_notificationEndpoint = a_value;
		return this;
	}

	/**
	 * An Integer rather than an int, so callers may set it to null.
	 */
	public synchronized Integer getNumPhotosToCaptureRapidly() {
		return m_numPhotosToCaptureRapidly;
	}

	public synchronized EmergencyResponsePolicy setNumPhotosToCaptureRapidly(Integer a_value) {
		m_numPhotosToCaptureRapidly = a_value;
		return this;
	}

	public synchronized UUID getOrganizationId() {
		return m_organizationId;
	}

	public synchronized EmergencyResponsePolicy setOrganizationId(UUID a_value) {
		m_organizationId = a_value;
		return this;
	}

	public synchronized int getPhase1DurationInSecs() {
		return m_phase1DurationInSecs;
	}

	/**
	 * Accepts any int, including zero or negative durations; no range check is done.
	 */
	public synchronized EmergencyResponsePolicy setPhase1DurationInSecs(int a_value) {
		m_phase1DurationInSecs = a_value;
		return this;
	}

	public synchronized int getPhase1GpsCallHomeFrequencyInSecs() {
		return m_phase1GpsCallHomeFrequencyInSecs;
	}

	public synchronized EmergencyResponsePolicy setPhase1GpsCallHomeFrequencyInSecs(int a_value) {
		m_phase1GpsCallHomeFrequencyInSecs = a_value;
		return this;
	}

	public synchronized Integer getPhase1PhotoCaptureFrequencyInSecs() {
		return m_phase1PhotoCaptureFrequencyInSecs;
	}

	public synchronized EmergencyResponsePolicy setPhase1PhotoCaptureFrequencyInSecs(Integer a_value) {
		m_phase1PhotoCaptureFrequencyInSecs = a_value;
		return this;
	}

	public synchronized int getPhase2DurationInSecs() {
		return m_phase2DurationInSecs;
	}

	public synchronized EmergencyResponsePolicy setPhase2DurationInSecs(int a_value) {
		m_phase2DurationInSecs = a_value;
		return this;
	}

	public synchronized int getPhase2GpsCallHomeFrequencyInSecs() {
		return m_phase2GpsCallHomeFrequencyInSecs;
	}

	public synchronized EmergencyResponsePolicy setPhase2GpsCallHomeFrequencyInSecs(int a_value) {
		m_phase2GpsCallHomeFrequencyInSecs = a_value;
		return this;
	}

	public synchronized Integer getPhase2PhotoCaptureFrequencyInSecs() {
		return m_phase2PhotoCaptureFrequencyInSecs;
	}

	public synchronized EmergencyResponsePolicy setPhase2PhotoCaptureFrequencyInSecs(Integer a_value) {
		m_phase2PhotoCaptureFrequencyInSecs = a_value;
		return this;
	}

	/**
	 * Phase 3 has a GPS frequency but no duration field. Only phases 1 and 2 carry a duration.
	 */
	public synchronized int getPhase3GpsCallHomeFrequencyInSecs() {
		return m_phase3GpsCallHomeFrequencyInSecs;
	}

	public synchronized EmergencyResponsePolicy setPhase3GpsCallHomeFrequencyInSecs(int a_value) {
		m_phase3GpsCallHomeFrequencyInSecs = a_value;
		return this;
	}

	public synchronized Integer getPhase3PhotoCaptureFrequencyInSecs() {
		return m_phase3PhotoCaptureFrequencyInSecs;
	}

	public synchronized EmergencyResponsePolicy setPhase3PhotoCaptureFrequencyInSecs(Integer a_value) {
		m_phase3PhotoCaptureFrequencyInSecs = a_value;
		return this;
	}

	public synchronized int getPhase4GpsCallHomeFrequencyInSecs() {
		return m_phase4GpsCallHomeFrequencyInSecs;
	}

	public synchronized EmergencyResponsePolicy setPhase4GpsCallHomeFrequencyInSecs(int a_value) {
		m_phase4GpsCallHomeFrequencyInSecs = a_value;
		return this;
	}

	public synchronized int getPhoneTimeoutInSecs() {
		return m_phoneTimeoutInSecs;
	}

	public synchronized EmergencyResponsePolicy setPhoneTimeoutInSecs(int a_value) {
		m_phoneTimeoutInSecs = a_value;
		return this;
	}

	public synchronized PhotoOptimizationType getPhotoOptimization() {
		return m_photoOptimization;
	}

	public synchronized EmergencyResponsePolicy setPhotoOptimization(PhotoOptimizationType a_value) {
		m_photoOptimization = a_value;
		return this;
	}

	public synchronized String getRequiredCallerIdSubstring() {
		return m_requiredCallerIdSubstring;
	}

	public synchronized EmergencyResponsePolicy setRequiredCallerIdSubstring(String a_value) {
		m_requiredCallerIdSubstring = a_value;
		return this;
	}

	public synchronized Integer getSelfCancellationAllowedInSecs() {
		return m_selfCancellationAllowedInSecs;
	}

	public synchronized EmergencyResponsePolicy setSelfCancellationAllowedInSecs(Integer a_value) {
		m_selfCancellationAllowedInSecs = a_value;
		return this;
	}

	public synchronized int getSpeakerVolumeLevel() {
		return m_speakerVolumeLevel;
	}

	/**
	 * Stored as given with no clamping, so values outside the default of 100 are kept as they are.
	 */
	public synchronized EmergencyResponsePolicy setSpeakerVolumeLevel(int a_value) {
		m_speakerVolumeLevel = a_value;
		return this;
	}

	public synchronized int getVoiceOnlyFailbackTimeoutInSecs() {
		return m_voiceOnlyFailbackTimeoutInSecs;
	}

	public synchronized EmergencyResponsePolicy setVoiceOnlyFailbackTimeoutInSecs(int a_value) {
		m_voiceOnlyFailbackTimeoutInSecs = a_value;
		return this;
	}

	/**
	 * Although these fields are declared after the methods, Java runs their initializers in the
	 * constructor, right after the super call returns. A new instance therefore already holds
	 * these defaults.
	 */
	private int m_closedEmergencyProviderAccessInDays = 365;

	private String m_description;

	private DeviceEmergencyIndicationMode m_deviceIndicationMode = DeviceEmergencyIndicationMode.SUBTLE;

	private String m_dialOutPhoneNumber;

	private DialOutTriggerType m_dialOutTrigger = DialOutTriggerType.UPON_EMERGENCY_TRIGGERED;

	private boolean m_dialOutWithCallerId = false;

	private boolean m_disableAudioNotifications = false;

	private boolean m_disableUiFlashing = false;

	private boolean m_enableUiMasking = false;


	private HandledByGeos m_handledByGeos;

	private Integer m_maxEmergencyRetentionInDays;

	private Integer m_minEmergencyRetentionInDays;

	private String m_name;

	private String m_notificationEndpoint;

	private Integer m_numPhotosToCaptureRapidly = 20;

	private UUID m_organizationId;

	/**
	 * Phase 1 defaults to a 90-second duration, GPS every 6 seconds and photos every 3 seconds.
	 */
	private int m_phase1DurationInSecs = 90;

	private int m_phase1GpsCallHomeFrequencyInSecs = 6;

	private Integer m_phase1PhotoCaptureFrequencyInSecs = 3;

	/**
	 * 60 * 5 = 300 seconds, which is five minutes.
	 */
	private int m_phase2DurationInSecs = 60 * 5;

	/**
	 * Across the phases the default GPS interval grows from 6 to 30, then 300, then 1800 seconds.
	 */
	private int m_phase2GpsCallHomeFrequencyInSecs = 30;

	private Integer m_phase2PhotoCaptureFrequencyInSecs = 9;

	private int m_phase3GpsCallHomeFrequencyInSecs = 60 * 5;

	/**
	 * Has no initializer, so it is null, unlike the phase 1 default of 3 and the phase 2 default
	 * of 9.
	 */
	private Integer m_phase3PhotoCaptureFrequencyInSecs;

	/**
	 * 60 * 30 = 1800 seconds, which is thirty minutes.
	 */
	private int m_phase4GpsCallHomeFrequencyInSecs = 60 * 30;

	/**
	 * Starts at 0, unlike the other time settings, which have positive defaults.
	 */
	private int m_phoneTimeoutInSecs = 0;

	private PhotoOptimizationType m_photoOptimization = PhotoOptimizationType.MAXIMUM_UPLOAD_SPEED;

	private String m_requiredCallerIdSubstring;

	private Integer m_selfCancellationAllowedInSecs;

	private int m_speakerVolumeLevel = 100;

	/**
	 * 4 * 60 = 240 seconds, which is four minutes.
	 */
	private int m_voiceOnlyFailbackTimeoutInSecs = 4 * 60;

	public static final int API_CHECKSUM = -1462626613;
}
