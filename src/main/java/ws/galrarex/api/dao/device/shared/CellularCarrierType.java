package ws.galrarex.api.dao.device.shared;

import ws.galrarex.util.bean.lang.VersionedEnum;

/**
 * The cellular carrier that provides the SIM of a device.
 */
public enum CellularCarrierType implements VersionedEnum {

    AT_T (100),
    VERIZON (200),
    T_MOBILE (300);

    private final short m_identifier;

    CellularCarrierType(int identifier) {
        m_identifier = (short) identifier;
    }

    @Override
    public short getIdentifier() {
        return m_identifier;
    }

}
