package ws.galrarex.api.dao.device.shared;

import java.util.UUID;

import ws.galrarex.api.dao.device.DeviceFirmwareBuild;
import ws.galrarex.api.dao.device.DeviceModel;
import ws.galrarex.util.bean.db.CascadeDelete;
import ws.galrarex.util.bean.db.References;

/**
 * The parameters given when a firmware build is mapped to a device model.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface DeviceFirmwareBuildMappingCreateParams<T> extends DeviceFirmwareBuildMappingModifyParams<T> {

    /**
     * Each constant equals the property name of its getter, e.g. getModelId gives "modelId";
     * rename a getter and its constant together.
     */
    String MODEL_ID = "modelId";
    String FIRMWARE_BUILD_ID = "firmwareBuildId";

    @CascadeDelete
    @References(DeviceModel.class)
    UUID getModelId();

    T setModelId(UUID modelId);

    @CascadeDelete
    @References(DeviceFirmwareBuild.class)
    UUID getFirmwareBuildId();

    T setFirmwareBuildId(UUID firmwareBuildId);

}
