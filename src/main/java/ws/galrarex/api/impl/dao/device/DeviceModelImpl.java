/*
 * Holds a device model record as a small mutable bean: a name, a description and a registration
 * date stamped at construction. Access goes through synchronized getters and setters that return
 * this for chaining, with no validation of what is stored.
 */
package ws.galrarex.api.impl.dao.device;

import ws.galrarex.api.dao.device.DeviceModel;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class DeviceModelImpl
    extends BaseIdentifiable
    implements DeviceModel {

    // Constructors
    /**
     * Constructor
     */
    public DeviceModelImpl() {

        // Passes the DeviceModel interface literal to the base class constructor.
        super(DeviceModel.class);

    }

    // DeviceModel implementation
    @Override
    public synchronized long getDateRegistered() {

        // Epoch milliseconds from construction until setDateRegistered replaces it.
        return m_dateRegistered;

    }

    @Override
    public synchronized DeviceModel setDateRegistered(
        final long value) {

        m_dateRegistered = value;

        return this;

    }

    @Override
    public synchronized String getDescription() {

        return m_description;

    }

    @Override
    public synchronized DeviceModel setDescription(
        final String value) {

        m_description = value;

        return this;

    }

    @Override
    public synchronized String getName() {

        return m_name;

    }

    @Override
    public synchronized DeviceModel setName(
        final String value) {

        m_name = value;

        return this;

    }

    // Private resources
    private long m_dateRegistered = System.currentTimeMillis();

    /**
     * Null until set, as is m_name.
     */
    private String m_description;

    private String m_name;

    // API checksum
    public static final int API_CHECKSUM = 791326595;

}
