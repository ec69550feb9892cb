package ws.galrarex.api.dao.device;

import ws.galrarex.util.bean.lang.VersionedEnum;

/**
 * How a device came to be registered with GEOS.
 */
public enum GeosRegistrationMode implements VersionedEnum {

    /** Registered by the server on its own. */
    AUTOMATIC (100),

    /** Registered on request of an administrator. */
    MANUAL (200);

    private final short m_identifier;

    GeosRegistrationMode(int identifier) {
        m_identifier = (short) identifier;
    }

    @Override
    public short getIdentifier() {
        return m_identifier;
    }

}
