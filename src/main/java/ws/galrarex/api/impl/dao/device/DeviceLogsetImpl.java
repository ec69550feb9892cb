/*
 * Holds one device logset record as a mutable bean with synchronized getters and chaining setters
 * that return this. The creation and registration dates both default to the construction time. The
 * remaining fields start empty or zero and are stored exactly as set, with no validation.
 */
package ws.galrarex.api.impl.dao.device;

import java.util.UUID;

import ws.galrarex.api.dao.device.DeviceLogset;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class DeviceLogsetImpl
    extends BaseIdentifiable
    implements DeviceLogset {

    // Constructors
    /**
     * Constructor
     */
    public DeviceLogsetImpl() {

        // Passes the DeviceLogset interface literal to the base class before the field
        // initializers run.
        super(DeviceLogset.class);

    }

    // DeviceLogset implementation
    @Override
    public synchronized long getDateCreated() {

        // Epoch milliseconds, taken at construction unless setDateCreated replaces it.
        return m_dateCreated;

    }

    @Override
    public synchronized DeviceLogset setDateCreated(
        final long value) {

        m_dateCreated = value;

        return this;

    }

    @Override
    public synchronized long getDateRegistered() {

        // Set independently of getDateCreated; nothing here keeps the two dates in any order.
        return m_dateRegistered;

    }

    @Override
    public synchronized DeviceLogset setDateRegistered(
        final long value) {

        m_dateRegistered = value;

        return this;

    }

    @Override
    public synchronized String getDescription() {

        return m_description;

    }

    @Override
    public synchronized DeviceLogset setDescription(
        final String value) {

        m_description = value;

        return this;

    }

    @Override
    public synchronized UUID getDeviceId() {

        // The device UUID is held as a plain reference; this class does not check that it refers
        // to an existing device.
        return m_deviceId;

    }

    @Override
    public synchronized DeviceLogset setDeviceId(
        final UUID value) {

        m_deviceId = value;

        return this;

    }

    @Override
    public synchronized int getDownloadLength() {

        // An int that starts at 0; the setter accepts negative values.
        return m_downloadLength;

    }

    @Override
    public synchronized DeviceLogset setDownloadLength(
        final int value) {

        m_downloadLength = value;

        return this;

    }

    @Override
    public synchronized String getName() {

        return m_name;

    }

    @Override
    public synchronized DeviceLogset setName(
        final String value) {

        m_name = value;

        return this;

    }

    // Private resources
    private long m_dateCreated = System.currentTimeMillis();

    /**
     * Its own currentTimeMillis() call, which may read one tick later than m_dateCreated.
     */
    private long m_dateRegistered = System.currentTimeMillis();

    private String m_description;

    private UUID m_deviceId;

    private int m_downloadLength;

    private String m_name;

    // API checksum
    public static final int API_CHECKSUM = -2092378669;

}
