package ws.galrarex.api.dao.organization.shared;

import ws.galrarex.api.dao.shared.DescriptionObservable;
import ws.galrarex.api.dao.shared.NameObservable;
import ws.galrarex.util.bean.lang.DefaultBooleanValue;
import ws.galrarex.util.bean.lang.DefaultIntegerValue;
import ws.galrarex.util.bean.lang.MaximumIntegerValue;
import ws.galrarex.util.bean.lang.MinimumIntegerValue;

/**
 * The modifiable fields of a device security policy.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface DeviceSecurityPolicyModifyParams<T> extends NameObservable<T>, DescriptionObservable<T> {

    String ALLOW_AIRPLANE_MODE = "allowAirplaneMode";
    String ALLOW_DEMO_MODE = "allowDemoMode";
    String ALLOW_POWER_OFF = "allowPowerOff";
    String DEVICE_AUTHORIZATION_ROTATION_FREQUENCY_IN_HOURS = "deviceAuthorizationRotationFrequencyInHours";

    @DefaultBooleanValue(true)
    boolean isAllowAirplaneMode();

    T setAllowAirplaneMode(boolean allowAirplaneMode);

    @DefaultBooleanValue(true)
    boolean isAllowDemoMode();

    T setAllowDemoMode(boolean allowDemoMode);

    @DefaultBooleanValue(false)
    boolean isAllowPowerOff();

    T setAllowPowerOff(boolean allowPowerOff);

    /**
     * How often, in hours, the device user must rotate the device's authorization.
     */
    @MinimumIntegerValue(1)
    @DefaultIntegerValue(7 * 24)
    @MaximumIntegerValue(24 * 365)
    int getDeviceAuthorizationRotationFrequencyInHours();

    T setDeviceAuthorizationRotationFrequencyInHours(int deviceAuthorizationRotationFrequencyInHours);

}
