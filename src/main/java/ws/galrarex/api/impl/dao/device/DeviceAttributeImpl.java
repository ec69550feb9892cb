/*
 * Stores one attribute of a device, its K and V strings plus the device id and creation time, as a
 * mutable bean behind DeviceAttribute. The constructor passes DeviceAttribute.class to
 * BaseIdentifiable. Each accessor synchronizes on the instance, and each setter returns the
 * instance for chaining.
 */
package ws.galrarex.api.impl.dao.device;

import java.util.UUID;

import ws.galrarex.api.dao.device.DeviceAttribute;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class DeviceAttributeImpl extends BaseIdentifiable implements DeviceAttribute {

    public DeviceAttributeImpl() {
        super(DeviceAttribute.class);
    }

    @Override
    public synchronized long getDateCreated() {
        return m_dateCreated;
    }

    @Override
    public synchronized DeviceAttribute setDateCreated(long value) {
        m_dateCreated = value;
        return this;
    }

    @Override
    public synchronized UUID getDeviceId() {
        return m_deviceId;
    }

    @Override
    public synchronized DeviceAttribute setDeviceId(UUID value) {
        m_deviceId = value;
        return this;
    }

    @Override
    public synchronized String getK() {
        return m_k;
    }

    @Override
    public synchronized DeviceAttribute setK(String value) {
        m_k = value;
        return this;
    }

    @Override
    public synchronized String getV() {
        return m_v;
    }

    @Override
    public synchronized DeviceAttribute setV(String value) {
        m_v = value;
        return this;
    }

    /**
     * Starts at the construction time in epoch milliseconds; the other three fields start null and
     * stay so until their setters run.
     */
    private long m_dateCreated = System.currentTimeMillis();
    private UUID m_deviceId;
    private String m_k;
    private String m_v;

    public static final int API_CHECKSUM = -848742784;
}
