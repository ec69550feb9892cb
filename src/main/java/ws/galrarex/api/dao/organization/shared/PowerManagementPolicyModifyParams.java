package ws.galrarex.api.dao.organization.shared;

import ws.galrarex.api.dao.billing.BillableFeatureType;
import ws.galrarex.api.dao.shared.DescriptionObservable;
import ws.galrarex.api.dao.shared.NameObservable;
import ws.galrarex.util.bean.lang.DefaultBooleanValue;
import ws.galrarex.util.bean.lang.DefaultIntegerValue;
import ws.galrarex.util.bean.lang.MaximumIntegerValue;
import ws.galrarex.util.bean.lang.MinimumIntegerValue;
import ws.galrarex.util.bean.lang.Optional;

/**
 * The modifiable fields of a power management policy: how often devices poll their GPS and call home.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface PowerManagementPolicyModifyParams<T> extends NameObservable<T>, DescriptionObservable<T> {

    String BILLABLE_FEATURE = "billableFeature";
    String DEVICE_GPS_POLL_FREQUENCY_IN_SECS = "deviceGpsPollFrequencyInSecs";
    String DEVICE_CALL_HOME_INTERVAL = "deviceCallHomeInterval";
    String POWER_OFF_GPS_WHEN_NOT_IN_USE = "powerOffGpsWhenNotInUse";
    String POWER_OFF_GPS_DELAY_IN_SECS_WHEN_HALTED = "powerOffGpsDelayInSecsWhenHalted";
    String MAX_CALL_HOME_SKIPS_WHEN_HALTED = "maxCallHomeSkipsWhenHalted";
    String MIN_BATTERY_LEVEL_TO_UPLOAD_PHOTOS = "minBatteryLevelToUploadPhotos";

    /**
     * The feature that must be licensed to use the policy; may be <code>null</code>.
     */
    @Optional
    BillableFeatureType getBillableFeature();

    T setBillableFeature(BillableFeatureType billableFeature);

    @MinimumIntegerValue(6)
    @DefaultIntegerValue(60)
    @MaximumIntegerValue(24 * 60 * 60)
    int getDeviceGpsPollFrequencyInSecs();

    T setDeviceGpsPollFrequencyInSecs(int deviceGpsPollFrequencyInSecs);

    /**
     * The number of GPS polls between two calls home.
     */
    @MinimumIntegerValue(1)
    @DefaultIntegerValue(1)
    @MaximumIntegerValue(1000)
    int getDeviceCallHomeInterval();

    T setDeviceCallHomeInterval(int deviceCallHomeInterval);

    @DefaultBooleanValue(false)
    boolean isPowerOffGpsWhenNotInUse();

    T setPowerOffGpsWhenNotInUse(boolean powerOffGpsWhenNotInUse);

    /**
     * Seconds without movement after which the GPS is powered off; <code>null</code> keeps it on.
     */
    @Optional
    @MinimumIntegerValue(0)
    @DefaultIntegerValue(90)
    @MaximumIntegerValue(24 * 60 * 60)
    Integer getPowerOffGpsDelayInSecsWhenHalted();

    T setPowerOffGpsDelayInSecsWhenHalted(Integer powerOffGpsDelayInSecsWhenHalted);

    /**
     * The number of calls home a halted device may skip.
     */
    @MinimumIntegerValue(0)
    @DefaultIntegerValue(1)
    @MaximumIntegerValue(1000)
    int getMaxCallHomeSkipsWhenHalted();

    T setMaxCallHomeSkipsWhenHalted(int maxCallHomeSkipsWhenHalted);

    /**
     * The battery level, in percent, below which the device uploads no photos.
     */
    @MinimumIntegerValue(0)
    @DefaultIntegerValue(50)
    @MaximumIntegerValue(100)
    int getMinBatteryLevelToUploadPhotos();

    T setMinBatteryLevelToUploadPhotos(int minBatteryLevelToUploadPhotos);

}
