/*
 * Device creation parameters combine the serial number, password hash and ICCID properties
 * inherited from the observable interfaces with a model, a firmware build, a bootloader build
 * number and a cellular carrier. Each setter returns T so that calls can be chained on the
 * concrete bean.
 */
package ws.galrarex.api.dao.device.shared;

import java.util.UUID;

import ws.galrarex.api.dao.device.DeviceFirmwareBuild;
import ws.galrarex.api.dao.device.DeviceModel;
import ws.galrarex.api.dao.shared.PasswordHashObservable;
import ws.galrarex.api.dao.shared.SerialNumberObservable;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.Optional;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.bean.notify.IccidObservable;

/**
 * The parameters given when a device is manufactured.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface DeviceCreateParams<T>
        extends SimpleBeanSafeToProxy, SerialNumberObservable<T>, PasswordHashObservable<T>, IccidObservable<T> {

    /**
     * Property keys; each string equals its getter's name without the get prefix.
     */
    String MODEL_ID = "modelId";
    String FIRMWARE_BUILD_ID = "firmwareBuildId";
    String BOOTLOADER_BUILD_NUMBER = "bootloaderBuildNumber";
    String CELLULAR_CARRIER = "cellularCarrier";

    @References(DeviceModel.class)
    UUID getModelId();

    T setModelId(UUID modelId);

    /**
     * The firmware build installed on the device.
     */
    @References(DeviceFirmwareBuild.class)
    UUID getFirmwareBuildId();

    T setFirmwareBuildId(UUID firmwareBuildId);

    @Optional
    Integer getBootloaderBuildNumber();

    T setBootloaderBuildNumber(Integer bootloaderBuildNumber);

    CellularCarrierType getCellularCarrier();

    T setCellularCarrier(CellularCarrierType cellularCarrier);

}
