package ws.galrarex.api.dao.device.shared;

import java.util.UUID;

import ws.galrarex.api.dao.device.DeviceFirmwareBuild;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.DefaultIntegerValue;
import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.MaximumIntegerValue;
import ws.galrarex.util.bean.lang.MinimumIntegerValue;
import ws.galrarex.util.bean.lang.Optional;

/**
 * The state a device reports each time it calls home.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface DeviceCallHomeParams<T> {

    String FIRMWARE_UPGRADE_BUILD_ID = "firmwareUpgradeBuildId";
    String CALL_IN_PROGRESS = "callInProgress";
    String LAST_BATTERY_LEVEL = "lastBatteryLevel";
    String UPTIME_IN_SECS = "uptimeInSecs";

    /**
     * The firmware build the device runs.
     */
    @References(DeviceFirmwareBuild.class)
    UUID getFirmwareBuildId();

    T setFirmwareBuildId(UUID firmwareBuildId);

    /**
     * The firmware build the device is upgrading to, if any.
     */
    @Optional
    @References(DeviceFirmwareBuild.class)
    UUID getFirmwareUpgradeBuildId();

    T setFirmwareUpgradeBuildId(UUID firmwareUpgradeBuildId);

    @Optional
    Integer getBootloaderBuildNumber();

    T setBootloaderBuildNumber(Integer bootloaderBuildNumber);

    /**
     * The call the device is on, if any.
     */
    @Optional
    @MaxStringLength
    String getCallInProgress();

    T setCallInProgress(String callInProgress);

    /**
     * The battery level in percent.
     */
    @MinimumIntegerValue(0)
    @DefaultIntegerValue(1)
    @MaximumIntegerValue(100)
    int getLastBatteryLevel();

    T setLastBatteryLevel(int lastBatteryLevel);

    @MinimumIntegerValue(0)
    int getUptimeInSecs();

    T setUptimeInSecs(int uptimeInSecs);

}
