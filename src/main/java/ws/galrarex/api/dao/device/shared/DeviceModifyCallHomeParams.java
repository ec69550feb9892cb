package ws.galrarex.api.dao.device.shared;

import ws.galrarex.util.bean.lang.DefaultBooleanValue;
import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.MaximumIntegerValue;
import ws.galrarex.util.bean.lang.MinimumIntegerValue;
import ws.galrarex.util.bean.lang.Optional;

/**
 * The modifiable device settings that are handed to the device when it calls home.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface DeviceModifyCallHomeParams<T> {

    String DEBUG_MODULES = "debugModules";
    String GPS_CALL_HOME_REQUIRED = "gpsCallHomeRequired";
    String LOG_CALL_HOME_REQUIRED = "logCallHomeRequired";

    /**
     * May be <code>null</code>.
     */
    @Optional
    @MaxStringLength
    String getDebugModules();

    T setDebugModules(String debugModules);

    /**
     * When <code>true</code>, the device is asked to call home with its GPS position now.
     */
    @DefaultBooleanValue(false)
    boolean isGpsCallHomeRequired();

    T setGpsCallHomeRequired(boolean gpsCallHomeRequired);

    /**
     * When not <code>null</code>, the device is asked to upload its logs; may be <code>null</code>.
     */
    @Optional
    @MinimumIntegerValue(1)
    @MaximumIntegerValue(1000)
    Integer getLogCallHomeRequired();

    T setLogCallHomeRequired(Integer logCallHomeRequired);

}
