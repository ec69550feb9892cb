package ws.galrarex.api.dao.organization.shared;

import ws.galrarex.util.bean.lang.VersionedEnum;

/**
 * The level at which a device logs, from the most to the least verbose.
 */
public enum DeviceLogLevel implements VersionedEnum {

    TRACE (100),
    DEBUG (200),
    INFO (300),
    WARN (400),
    ERROR (500);

    private final short m_identifier;

    DeviceLogLevel(int identifier) {
        m_identifier = (short) identifier;
    }

    @Override
    public short getIdentifier() {
        return m_identifier;
    }

}
