package ws.galrarex.api.dao.device.shared;

import ws.galrarex.util.bean.lang.VersionedEnum;

/**
 * The kind of fix a GPS receiver had when it recorded a position, from the best to the worst.
 */
public enum GpsFixMode implements VersionedEnum {

    /** Latitude, longitude and altitude are known. */
    FIX_3D (100),

    /** Latitude and longitude are known; the altitude is not. */
    FIX_2D (200);

    private final short m_identifier;

    GpsFixMode(int identifier) {
        m_identifier = (short) identifier;
    }

    @Override
    public short getIdentifier() {
        return m_identifier;
    }

}
