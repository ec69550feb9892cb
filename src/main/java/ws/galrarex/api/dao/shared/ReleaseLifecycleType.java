package ws.galrarex.api.dao.shared;

import ws.galrarex.util.bean.lang.VersionedEnum;

/**
 * The stage of the release lifecycle of a software build, from the least to the most mature.
 */
public enum ReleaseLifecycleType implements VersionedEnum {

    ALPHA (100),
    BETA (200),
    PRODUCTION (300);

    private final short m_identifier;

    ReleaseLifecycleType(int identifier) {
        m_identifier = (short) identifier;
    }

    @Override
    public short getIdentifier() {
        return m_identifier;
    }

}
