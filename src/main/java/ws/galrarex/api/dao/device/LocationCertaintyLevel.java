package ws.galrarex.api.dao.device;

import ws.galrarex.util.bean.lang.VersionedEnum;

/**
 * How certain the server is of the last known location of a device, from the least to the most certain.
 */
public enum LocationCertaintyLevel implements VersionedEnum {

    LOW (100),
    MEDIUM (200),
    HIGH (300);

    private final short m_identifier;

    LocationCertaintyLevel(int identifier) {
        m_identifier = (short) identifier;
    }

    @Override
    public short getIdentifier() {
        return m_identifier;
    }

}
