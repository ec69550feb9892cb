/*
 * Enumerates three action-message kinds, each with an explicit numeric identifier, so the stored
 * code does not depend on the order of the constants.
 */
package ws.galrarex.api.dao.emergency;

import ws.galrarex.util.bean.lang.VersionedEnum;

public enum ActionMessageType implements VersionedEnum {

    EMERGENCY (100),
    URGENT (200),
    NON_URGENT (300);



    private final short m_identifier;

    ActionMessageType (int identifier) {
        m_identifier = (short) identifier;
    }

    @Override
    public short getIdentifier () {
        return m_identifier;
    }


}
