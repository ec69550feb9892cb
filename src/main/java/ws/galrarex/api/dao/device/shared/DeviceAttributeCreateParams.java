package ws.galrarex.api.dao.device.shared;

import java.util.UUID;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.util.bean.db.CascadeDelete;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.MaxStringLength;

/**
 * A key/value attribute of a device.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface DeviceAttributeCreateParams<T> {

    String DEVICE_ID = "deviceId";
    String K = "k";
    String V = "v";

    @CascadeDelete
    @References(Device.class)
    UUID getDeviceId();

    T setDeviceId(UUID deviceId);

    /**
     * The key.
     */
    @MaxStringLength
    String getK();

    T setK(String k);

    /**
     * The value.
     */
    @MaxStringLength(512)
    String getV();

    T setV(String v);

}
