/*
 * Two genders, each with a fixed identifier that getIdentifier returns, so the number does not
 * depend on declaration order.
 */
package ws.galrarex.api.dao.shared;

import ws.galrarex.util.bean.lang.VersionedEnum;

/**
 * The gender of a person.
 */
public enum GenderType implements VersionedEnum {

    MALE (100),
    FEMALE (200);

    private final short m_identifier;

    GenderType(int identifier) {
        m_identifier = (short) identifier;
    }

    @Override
    public short getIdentifier() {
        return m_identifier;
    }

}
