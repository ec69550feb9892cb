package ws.galrarex.api.dao.organization.shared;

import ws.galrarex.api.dao.shared.DescriptionObservable;
import ws.galrarex.api.dao.shared.NameObservable;
import ws.galrarex.api.dao.shared.ReleaseLifecycleType;
import ws.galrarex.util.bean.lang.DefaultBooleanValue;
import ws.galrarex.util.bean.lang.DefaultEnumValue;
import ws.galrarex.util.bean.lang.DefaultIntegerValue;
import ws.galrarex.util.bean.lang.MaximumIntegerValue;
import ws.galrarex.util.bean.lang.MinimumIntegerValue;

/**
 * The modifiable fields of a device firmware policy: which release lifecycle the devices follow, and which share
 * of them adopts an earlier lifecycle.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface DeviceFirmwarePolicyModifyParams<T> extends NameObservable<T>, DescriptionObservable<T> {

    String DEFER_UPDATES = "deferUpdates";
    String LIFECYCLE = "lifecycle";
    String LOG_LEVEL = "logLevel";
    String EARLY_ADOPTION_PERCENT = "earlyAdoptionPercent";
    String EARLY_ADOPTION_LIFECYCLE = "earlyAdoptionLifecycle";

    /**
     * When <code>true</code>, devices do not upgrade their firmware while the policy holds.
     */
    @DefaultBooleanValue(false)
    boolean isDeferUpdates();

    T setDeferUpdates(boolean deferUpdates);

    ReleaseLifecycleType getLifecycle();

    T setLifecycle(ReleaseLifecycleType lifecycle);

    @DefaultEnumValue("INFO")
    DeviceLogLevel getLogLevel();

    T setLogLevel(DeviceLogLevel logLevel);

    /**
     * The share of devices, in percent, that follow {@link #getEarlyAdoptionLifecycle()}.
     */
    @MinimumIntegerValue(0)
    @DefaultIntegerValue(0)
    @MaximumIntegerValue(100)
    int getEarlyAdoptionPercent();

    T setEarlyAdoptionPercent(int earlyAdoptionPercent);

    ReleaseLifecycleType getEarlyAdoptionLifecycle();

    T setEarlyAdoptionLifecycle(ReleaseLifecycleType earlyAdoptionLifecycle);

}
