package ws.galrarex.api.dao.emergency.shared;

import ws.galrarex.api.dao.shared.DescriptionObservable;
import ws.galrarex.api.dao.shared.NameObservable;
import ws.galrarex.util.bean.db.NotBeanProperty;
import ws.galrarex.util.bean.lang.DefaultBooleanValue;
import ws.galrarex.util.bean.lang.DefaultEnumValue;
import ws.galrarex.util.bean.lang.DefaultIntegerValue;
import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.MaximumIntegerValue;
import ws.galrarex.util.bean.lang.MinimumIntegerValue;
import ws.galrarex.util.bean.lang.Optional;
import ws.galrarex.util.bean.lang.Secret;

/**
 * Defines the modifiable fields of an emergency response policy.
 */
public interface EmergencyResponsePolicyModifyParams <T>
        extends NameObservable<T>,
                DescriptionObservable<T>,
                EmergencyResponsePolicyPowerModifyParams <T>,
                EmergencyRetentionObservable <T> {

    /**
     * Each string must match the property name taken from its getter, e.g. isAcceptIncomingCalls
     * gives acceptIncomingCalls.
     */
    public static final String ACCEPT_INCOMING_CALLS = "acceptIncomingCalls";
    public static final String REQUIRED_CALLER_ID_SUBSTRING = "requiredCallerIdSubstring";
    public static final String DIAL_OUT_PHONE_NUMBER = "dialOutPhoneNumber";
    public static final String DIAL_OUT_TRIGGER = "dialOutTrigger";
    public static final String DIAL_OUT_WITH_CALLER_ID = "dialOutWithCallerId";
    public static final String VOICE_ONLY_FAILBACK_TIMEOUT_IN_SECS = "voiceOnlyFailbackTimeoutInSecs";
    public static final String PHONE_TIMEOUT_IN_SECS = "phoneTimeoutInSecs";
    public static final String NOTIFICATION_ENDPOINT = "notificationEndpoint";
    public static final String SELF_CANCELLATION_ALLOWED_IN_SECS = "selfCancellationAllowedInSecs";
    @NotBeanProperty
    public static final int MAX_SELF_CANCELLATION_ALLOWED_IN_SECS = 24 * 60 * 60;
    public static final String DEVICE_INDICATION_MODE = "deviceIndicationMode";
    public static final String SPEAKER_VOLUME_LEVEL = "speakerVolumeLevel";
    public static final String CLOSED_EMERGENCY_PROVIDER_ACCESS_IN_DAYS = "closedEmergencyProviderAccessInDays";
    public static final String DISABLE_UI_FLASHING = "disableUiFlashing";
    public static final String DISABLE_AUDIO_NOTIFICATIONS = "disableAudioNotifications";
    public static final String ENABLE_UI_MASKING = "enableUiMasking";


    /**
     * When <code>true</code>, incoming phone calls are accepted.
     */
    public boolean isAcceptIncomingCalls ();
    public T setAcceptIncomingCalls (boolean acceptIncomingCalls);

    /**
     * Substring required in the caller ID of incoming calls.
     * May be <code>null</code>.
     */
    @Optional
    @MaxStringLength
    public String getRequiredCallerIdSubstring ();
    public T setRequiredCallerIdSubstring (String requiredCallerIdSubstring);

    /**
     * May be <code>null</code>.
     */
    @MaxStringLength(20)
    @Optional
    public String getDialOutPhoneNumber ();
    /**
     * Capped at 20 characters; null is allowed.
     */
    public T setDialOutPhoneNumber (String dialOutPhoneNumber);

    /**
     * Indicates when the dial-out is triggered.
     * Defaults to {@link DialOutTriggerType#UPON_EMERGENCY_TRIGGERED}.
     */
    @DefaultEnumValue ("UPON_EMERGENCY_TRIGGERED")
    public DialOutTriggerType getDialOutTrigger ();
    /**
     * The default names the constant as a string, so renaming UPON_EMERGENCY_TRIGGERED must also
     * update this annotation.
     */
    public T setDialOutTrigger (DialOutTriggerType dialOutTrigger);

    /**
     * When <code>true</code>, dial-out uses a caller ID.
     */
    @DefaultBooleanValue (false)
    public boolean isDialOutWithCallerId ();
    public T setDialOutWithCallerId (boolean dialOutWithCallerId);

    /**
     * Number of seconds before falling back to voice-only handling.
     * Defaults to 240.
     */
    @MinimumIntegerValue (90)
    @DefaultIntegerValue (240)
    @MaximumIntegerValue (600)
    public int getVoiceOnlyFailbackTimeoutInSecs ();
    /**
     * Valid range is 90 to 600 seconds, 1.5 to 10 minutes; the default 240 is 4 minutes.
     */
    public T setVoiceOnlyFailbackTimeoutInSecs (int voiceOnlyFailbackTimeoutInSecs);

    /**
     * The phone timeout in seconds.
     * Defaults to 0.  Maximum of 600 seconds.
     */
    @MinimumIntegerValue (0)
    @DefaultIntegerValue (0)
    @MaximumIntegerValue (600)
    public int getPhoneTimeoutInSecs ();
    /**
     * Range is 0 to 600 seconds, up to 10 minutes, and 0 is both minimum and default.
     */
    public T setPhoneTimeoutInSecs (int phoneTimeoutInSecs);

    /**
     * Endpoint that receives notifications.
     * May be <code>null</code>.
     */
    @Secret
    @Optional
    @MaxStringLength(512)
    public String getNotificationEndpoint ();
    public T setNotificationEndpoint (String notificationEndpoint);

    /**
     * Number of seconds governing when the emergency can be self-cancelled.
     * May be <code>null</code>.
     */
    @Optional
    @MinimumIntegerValue (0)
    @MaximumIntegerValue (MAX_SELF_CANCELLATION_ALLOWED_IN_SECS)
    public Integer getSelfCancellationAllowedInSecs ();
    /**
     * Integer rather than int, so null stays distinct from 0; set values range from 0 to 86400.
     */
    public T setSelfCancellationAllowedInSecs (Integer selfCancellationAllowedInSecs);

    /**
     * The default is given by constant name and must match a DeviceEmergencyIndicationMode
     * constant exactly.
     */
    @DefaultEnumValue ("SUBTLE")
    public DeviceEmergencyIndicationMode getDeviceIndicationMode ();
    public T setDeviceIndicationMode (DeviceEmergencyIndicationMode deviceIndicationMode);

    /**
     * Range 0 to 100; the default is the top of the range.
     */
    @MinimumIntegerValue (0)
    @DefaultIntegerValue (100)
    @MaximumIntegerValue (100)
    public int getSpeakerVolumeLevel ();
    public T setSpeakerVolumeLevel (int speakerVolumeLevel);

    /**
     * Controls the number of days providers are allowed to access a closed emergency.
     * Defaults to 365.
     */
    @MinimumIntegerValue(0)
    @DefaultIntegerValue(365)
    @MaximumIntegerValue(3650)
    public int getClosedEmergencyProviderAccessInDays ();
    /**
     * Range 0 to 3650 days, about ten years; the default 365 is one year.
     */
    public T setClosedEmergencyProviderAccessInDays (int closedEmergencyProviderAccessInDays);

    /**
     * When <code>true</code>, UI flashing is disabled.
     */
    @DefaultBooleanValue (false)
    public boolean isDisableUiFlashing ();
    public T setDisableUiFlashing (boolean disableUiFlashing);

    /**
     * When <code>true</code>, the audio notifications are muted.
     */
    @DefaultBooleanValue (false)
    public boolean isDisableAudioNotifications ();
    public T setDisableAudioNotifications (boolean disableAudioNotifications);

    /**
     * When <code>true</code>, UI masking is enabled.
     */
    @DefaultBooleanValue (false)
    public boolean isEnableUiMasking ();
    public T setEnableUiMasking (boolean enableUiMasking);



}
