/*
 * Carries an emergency response policy modification request as a mutable bean on BaseIdentifiable,
 * exposed through ModifyEmergencyResponsePolicy. Its fields cover dial-out and incoming-call
 * settings, device and UI indication, photo capture, GPS call-home frequencies over numbered
 * phases, retention limits in days, and the shared name, description, authorization and
 * correlation fields. Every accessor is synchronized on the instance and every setter returns this
 * for chaining, with no validation. The properties array is cloned on set and get. Field
 * initializers supply the defaults, and of the numeric fields only those declared Integer rather
 * than int can be null.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.dao.emergency.shared.DeviceEmergencyIndicationMode;
import ws.galrarex.api.dao.emergency.shared.DialOutTriggerType;
import ws.galrarex.api.dao.emergency.shared.PhotoOptimizationType;
import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.ModifyEmergencyResponsePolicy;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Setters store whatever they are given: an int may be zero or negative, and an enum or String may
 * be null. No setter reads another field, so combinations such as a minimum retention above the
 * maximum are kept as given.
 */
public final class ModifyEmergencyResponsePolicyImpl
       extends BaseIdentifiable
       implements ModifyEmergencyResponsePolicy
{
    // Operations
    @Override
    public synchronized boolean isAcceptIncomingCalls()
    {
        // This is a primitive boolean with no initializer, so it starts false.
        return m_acceptIncomingCalls;
    }


    @Override
    public synchronized ModifyEmergencyResponsePolicy setAcceptIncomingCalls
        (
        boolean value
        )
    {
        m_acceptIncomingCalls = value;
        // Returning this allows new
        // ModifyEmergencyResponsePolicyImpl().setName(n).setAcceptIncomingCalls(true); each call
        // in such a chain locks the instance separately.
        return this;
    }


    @Override
    public synchronized RestRequestAuthorization getAuthorization()
    {
        // Returns the stored authorization object itself; only the properties array is copied by
        // these accessors.
        return m_authorization;
    }


    @Override
    public synchronized ModifyEmergencyResponsePolicy setAuthorization
        (
        RestRequestAuthorization value
        )
    {
        m_authorization = value;
        return this;
    }


    @Override
    public synchronized int getClosedEmergencyProviderAccessInDays()
    {
        // This is a primitive int defaulting to 365; unlike the retention fields it cannot be
        // null.
        return m_closedEmergencyProviderAccessInDays;
    }


    @Override
    public synchronized ModifyEmergencyResponsePolicy setClosedEmergencyProviderAccessInDays
        (
        int value
        )
    {
        m_closedEmergencyProviderAccessInDays = value;
        return this;
    }


    @Override
    public synchronized String getCorrelationId()
    {
        return m_correlationId;
    }


    @Override
    public synchronized ModifyEmergencyResponsePolicy setCorrelationId
        (
        String value
        )
    {
        m_correlationId = value;
        return this;
    }


    @Override
    public synchronized String getDescription()
    {
        return m_description;
    }


    @Override
    public synchronized ModifyEmergencyResponsePolicy setDescription
        (
        String value
        )
    {
        m_description = value;
        return this;
    }


    @Override
    public synchronized DeviceEmergencyIndicationMode getDeviceIndicationMode()
    {
        // Starts as SUBTLE. The setter accepts null, after which this getter returns null instead
        // of the default.
        return m_deviceIndicationMode;
    }


    @Override
    public synchronized ModifyEmergencyResponsePolicy setDeviceIndicationMode
        (
        DeviceEmergencyIndicationMode value
        )
    {
        m_deviceIndicationMode = value;
        return this;
    }


    @Override
    public synchronized String getDialOutPhoneNumber()
    {
        // Null until set; the setter stores the string as given, with no formatting or check.
        return m_dialOutPhoneNumber;
    }


    @Override
    public synchronized ModifyEmergencyResponsePolicy setDialOutPhoneNumber
        (
        String value
        )
    {
        m_dialOutPhoneNumber = value;
        return this;
    }


    @Override
    public synchronized DialOutTriggerType getDialOutTrigger()
    {
        // Starts as UPON_EMERGENCY_TRIGGERED. As with the other enum fields, a null passed to the
        // setter replaces it.
        return m_dialOutTrigger;
    }


    @Override
    public synchronized ModifyEmergencyResponsePolicy setDialOutTrigger
        (
        DialOutTriggerType value
        )
    {
        m_dialOutTrigger = value;
        return this;
    }


    @Override
    public synchronized boolean isDialOutWithCallerId()
    {
        return m_dialOutWithCallerId;
    }


    @Override
    public synchronized ModifyEmergencyResponsePolicy setDialOutWithCallerId
        (
        boolean value
        )
    {
        m_dialOutWithCallerId = value;
        return this;
    }


    @Override
    public synchronized boolean isDisableAudioNotifications()
    {
        return m_disableAudioNotifications;
    }


    @Override
    public synchronized ModifyEmergencyResponsePolicy setDisableAudioNotifications
        (
        boolean value
        )
    {
        m_disableAudioNotifications = value;
        return this;
    }


    @Override
    public synchronized boolean isDisableResponseCompression()
    {
        return m_disableResponseCompression;
    }


    @Override
    public synchronized ModifyEmergencyResponsePolicy setDisableResponseCompression
        (
        boolean value
        )
    {
        m_disableResponseCompression = value;
        return this;
    }


    @Override
    public synchronized boolean isDisableUiFlashing()
    {
        return m_disableUiFlashing;
    }


    @Override
    public synchronized ModifyEmergencyResponsePolicy setDisableUiFlashing
        (
        boolean value
        )
    {
        m_disableUiFlashing = value;
        return this;
    }


    @Override
    public synchronized boolean isEnableUiMasking()
    {
        return m_enableUiMasking;
    }


    @Override
    public synchronized ModifyEmergencyResponsePolicy setEnableUiMasking
        (
        boolean value
        )
    {
        m_enableUiMasking = value;
        return this;
    }


    @Override
    public synchronized Integer getMaxEmergencyRetentionInDays()
    {
        // Null by default, as is the minimum. The two are separate fields, and neither accessor
        // checks one against the other.
        return m_maxEmergencyRetentionInDays;
    }


    @Override
    public synchronized ModifyEmergencyResponsePolicy setMaxEmergencyRetentionInDays
        (
        Integer value
        )
    {
        m_maxEmergencyRetentionInDays = value;
        return this;
    }


    @Override
    public synchronized Integer getMinEmergencyRetentionInDays()
    {
        return m_minEmergencyRetentionInDays;
    }


    @Override
    public synchronized ModifyEmergencyResponsePolicy setMinEmergencyRetentionInDays
        (
        Integer value
        )
    {
        m_minEmergencyRetentionInDays = value;
        return this;
    }


    @Override
    public synchronized String getName()
    {
        return m_name;
    }


    @Override
    public synchronized ModifyEmergencyResponsePolicy setName
        (
        String value
        )
    {
        m_name = value;
        return this;
    }


    @Override
    public synchronized String getNotificationEndpoint()
    {
        return m_notificationEndpoint;
    }


    @Override
    public synchronized ModifyEmergencyResponsePolicy setNotificationEndpoint
        (
        String value
        )
    {
        m_notificationEndpoint = value;
        return this;
    }


    @Override
    public synchronized Integer getNumPhotosToCaptureRapidly()
    {
        // Boxed with a default of 20, so unlike the retention fields it is non-null until a caller
        // explicitly sets null.
        return m_numPhotosToCaptureRapidly;
    }


    @Override
    public synchronized ModifyEmergencyResponsePolicy setNumPhotosToCaptureRapidly
        (
        Integer value
        )
    {
        m_numPhotosToCaptureRapidly = value;
        return this;
    }


    @Override
    public synchronized int getPhase1DurationInSecs()
    {
        // Phase 1 defaults to 90 seconds and phase 2 to 300; no duration field exists for phases 3
        // and 4.
        return m_phase1DurationInSecs;
    }


    @Override
    public synchronized ModifyEmergencyResponsePolicy setPhase1DurationInSecs
        (
        int value
        )
    {
        m_phase1DurationInSecs = value;
        return this;
    }


    @Override
    public synchronized int getPhase1GpsCallHomeFrequencyInSecs()
    {
        // Default GPS frequencies grow by phase: 6, 30, 300 and 1800 seconds for phases 1 to 4,
        // the last being 30 minutes.
        return m_phase1GpsCallHomeFrequencyInSecs;
    }


    @Override
    public synchronized ModifyEmergencyResponsePolicy setPhase1GpsCallHomeFrequencyInSecs
        (
        int value
        )
    {
        m_phase1GpsCallHomeFrequencyInSecs = value;
        return this;
    }


    @Override
    public synchronized Integer getPhase1PhotoCaptureFrequencyInSecs()
    {
        // Photo frequencies default to 3 and 9 seconds for phases 1 and 2 and to null for phase 3;
        // phase 4 has no photo frequency field.
        return m_phase1PhotoCaptureFrequencyInSecs;
    }


    @Override
    public synchronized ModifyEmergencyResponsePolicy setPhase1PhotoCaptureFrequencyInSecs
        (
        Integer value
        )
    {
        m_phase1PhotoCaptureFrequencyInSecs = value;
        return this;
    }


    @Override
    public synchronized int getPhase2DurationInSecs()
    {
        return m_phase2DurationInSecs;
    }


    @Override
    public synchronized ModifyEmergencyResponsePolicy setPhase2DurationInSecs
        (
        int value
        )
    {
        m_phase2DurationInSecs = value;
        return this;
    }


    @Override
    public synchronized int getPhase2GpsCallHomeFrequencyInSecs()
    {
        // The default duration divided by the default GPS frequency is 90 / 6 = 15 for phase 1 and
        // 300 / 30 = 10 for phase 2. These values are stored independently, and nothing here
        // computes or enforces such counts.
        return m_phase2GpsCallHomeFrequencyInSecs;
    }


    @Override
    public synchronized ModifyEmergencyResponsePolicy setPhase2GpsCallHomeFrequencyInSecs
        (
        int value
        )
    {
        m_phase2GpsCallHomeFrequencyInSecs = value;
        return this;
    }


    @Override
    public synchronized Integer getPhase2PhotoCaptureFrequencyInSecs()
    {
        return m_phase2PhotoCaptureFrequencyInSecs;
    }


    @Override
    public synchronized ModifyEmergencyResponsePolicy setPhase2PhotoCaptureFrequencyInSecs
        (
        Integer value
        )
    {
        m_phase2PhotoCaptureFrequencyInSecs = value;
        return this;
    }


    @Override
    public synchronized int getPhase3GpsCallHomeFrequencyInSecs()
    {
        return m_phase3GpsCallHomeFrequencyInSecs;
    }


    @Override
    public synchronized ModifyEmergencyResponsePolicy setPhase3GpsCallHomeFrequencyInSecs
        (
        int value
        )
    {
        m_phase3GpsCallHomeFrequencyInSecs = value;
        return this;
    }


    @Override
    public synchronized Integer getPhase3PhotoCaptureFrequencyInSecs()
    {
        return m_phase3PhotoCaptureFrequencyInSecs;
    }


    @Override
    public synchronized ModifyEmergencyResponsePolicy setPhase3PhotoCaptureFrequencyInSecs
        (
        Integer value
        )
    {
        m_phase3PhotoCaptureFrequencyInSecs = value;
        return this;
    }


    @Override
    public synchronized int getPhase4GpsCallHomeFrequencyInSecs()
    {
        return m_phase4GpsCallHomeFrequencyInSecs;
    }


    @Override
    public synchronized ModifyEmergencyResponsePolicy setPhase4GpsCallHomeFrequencyInSecs
        (
        int value
        )
    {
        m_phase4GpsCallHomeFrequencyInSecs = value;
        return this;
    }


    @Override
    public synchronized int getPhoneTimeoutInSecs()
    {
        // Defaults to 0; the value is stored and returned with no special handling of zero here.
        return m_phoneTimeoutInSecs;
    }


    @Override
    public synchronized ModifyEmergencyResponsePolicy setPhoneTimeoutInSecs
        (
        int value
        )
    {
        m_phoneTimeoutInSecs = value;
        return this;
    }


    @Override
    public synchronized PhotoOptimizationType getPhotoOptimization()
    {
        // Starts as MAXIMUM_UPLOAD_SPEED; like the other enum fields it can be overwritten with
        // null.
        return m_photoOptimization;
    }


    @Override
    public synchronized ModifyEmergencyResponsePolicy setPhotoOptimization
        (
        PhotoOptimizationType value
        )
    {
        m_photoOptimization = value;
        return this;
    }


    @Override
    public synchronized String[] getPropertiesToModify()
    {
        // Copies the array on the way out so a caller cannot change the stored list; a stored null
        // comes back as null.
        return null == m_propertiesToModify ? null : m_propertiesToModify.clone();
    }


    @Override
    public synchronized ModifyEmergencyResponsePolicy setPropertiesToModify
        (
        String[] value
        )
    {
        // Makes a shallow clone of the caller's array. The String elements are immutable, so
        // copying the array alone is enough to isolate it.
        m_propertiesToModify = null == value ? null : value.clone();
        return this;
    }


    @Override
    public synchronized String getRequiredCallerIdSubstring()
    {
        // Stored as given, with no trimming or case change; null by default.
        return m_requiredCallerIdSubstring;
    }


    @Override
    public synchronized ModifyEmergencyResponsePolicy setRequiredCallerIdSubstring
        (
        String value
        )
    {
        m_requiredCallerIdSubstring = value;
        return this;
    }


    @Override
    public synchronized Integer getSelfCancellationAllowedInSecs()
    {
        return m_selfCancellationAllowedInSecs;
    }


    @Override
    public synchronized ModifyEmergencyResponsePolicy setSelfCancellationAllowedInSecs
        (
        Integer value
        )
    {
        m_selfCancellationAllowedInSecs = value;
        return this;
    }


    @Override
    public synchronized int getSpeakerVolumeLevel()
    {
        // Defaults to 100. Values outside any range are stored unchanged because the setter does
        // no clamping.
        return m_speakerVolumeLevel;
    }


    @Override
    public synchronized ModifyEmergencyResponsePolicy setSpeakerVolumeLevel
        (
        int value
        )
    {
        m_speakerVolumeLevel = value;
        return this;
    }


    @Override
    public synchronized int getVoiceOnlyFailbackTimeoutInSecs()
    {
        return m_voiceOnlyFailbackTimeoutInSecs;
    }


    @Override
    public synchronized ModifyEmergencyResponsePolicy setVoiceOnlyFailbackTimeoutInSecs
        (
        int value
        )
    {
        // Stores the value with no lower or upper bound.
        m_voiceOnlyFailbackTimeoutInSecs = value;
        return this;
    }


    // Life cycle
    public ModifyEmergencyResponsePolicyImpl()
    {
        // Passes the ModifyEmergencyResponsePolicy interface class, not the implementation class,
        // to the BaseIdentifiable constructor.
        super(ModifyEmergencyResponsePolicy.class);
    }


    // Attributes
    private boolean                    m_acceptIncomingCalls                     ;
    private RestRequestAuthorization   m_authorization                           ;
    /**
     * Field initializers run as part of construction, so every new request already holds these
     * defaults. Booleans without an initializer, such as m_acceptIncomingCalls, start false.
     */
    private int                        m_closedEmergencyProviderAccessInDays     = 365;
    private String                     m_correlationId                           ;
    private String                     m_description                             ;
    private DeviceEmergencyIndicationMode
                                       m_deviceIndicationMode                    = DeviceEmergencyIndicationMode.SUBTLE;
    /**
     * String fields such as the dial-out number, name and notification endpoint start null.
     */
    private String                     m_dialOutPhoneNumber                      ;
    private DialOutTriggerType         m_dialOutTrigger                          = DialOutTriggerType.UPON_EMERGENCY_TRIGGERED;
    private boolean                    m_dialOutWithCallerId                     = false;
    private boolean                    m_disableAudioNotifications               = false;
    private boolean                    m_disableResponseCompression              = false;
    private boolean                    m_disableUiFlashing                       = false;
    private boolean                    m_enableUiMasking                         = false;
    private Integer                    m_maxEmergencyRetentionInDays             ;
    private Integer                    m_minEmergencyRetentionInDays             ;
    private String                     m_name                                    ;
    private String                     m_notificationEndpoint                    ;
    /**
     * Autoboxed from the int literal 20 when the object is built.
     */
    private Integer                    m_numPhotosToCaptureRapidly               = 20;
    private int                        m_phase1DurationInSecs                    = 90;
    private int                        m_phase1GpsCallHomeFrequencyInSecs        = 6;
    /**
     * Phase photo frequencies are boxed Integer while the matching GPS frequencies are primitive
     * int, so only the photo ones can be null.
     */
    private Integer                    m_phase1PhotoCaptureFrequencyInSecs       = 3;
    private int                        m_phase2DurationInSecs                    = 300;
    private int                        m_phase2GpsCallHomeFrequencyInSecs        = 30;
    private Integer                    m_phase2PhotoCaptureFrequencyInSecs       = 9;
    private int                        m_phase3GpsCallHomeFrequencyInSecs        = 300;
    /**
     * Left null while the other phase photo frequencies have defaults, so a caller reading it must
     * handle null before unboxing.
     */
    private Integer                    m_phase3PhotoCaptureFrequencyInSecs       ;
    private int                        m_phase4GpsCallHomeFrequencyInSecs        = 1800;
    /**
     * 0 is also Java's default for an int field, so this initializer changes nothing.
     */
    private int                        m_phoneTimeoutInSecs                      = 0;
    private PhotoOptimizationType      m_photoOptimization                       = PhotoOptimizationType.MAXIMUM_UPLOAD_SPEED;
    private String[]                   m_propertiesToModify                      ;
    private String                     m_requiredCallerIdSubstring               ;
    /**
     * Null by default; a caller that unboxes getSelfCancellationAllowedInSecs into an int without
     * a null check gets a NullPointerException.
     */
    private Integer                    m_selfCancellationAllowedInSecs           ;
    private int                        m_speakerVolumeLevel                      = 100;
    /**
     * 240 seconds is four minutes; the field is primitive, so a value is always present.
     */
    private int                        m_voiceOnlyFailbackTimeoutInSecs          = 240;


    // Constants
    public    static       final  int API_CHECKSUM                                 = -1765764183;
}
