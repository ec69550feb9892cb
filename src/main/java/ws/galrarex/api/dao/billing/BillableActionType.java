package ws.galrarex.api.dao.billing;

import ws.galrarex.util.bean.lang.VersionedEnum;

/**
 * A type of action that records a Billable Action (item for a bill).
 */

public enum BillableActionType implements VersionedEnum {

    //                                                           identifier
    ACTION_MESSAGE_SENT_REQUIRING_DEVICE_SMS_NOTIFICATION               (100),
    FORCE_CALL_HOME_REQUIRING_SMS_NOTIFICATION                          (200);

    private final short m_identifier;

    /**
     * Both constants reuse the names and identifiers (100, 200) of the matching
     * BillableFeatureType constants.
     */
    private BillableActionType(int identifier) {

        // The cast keeps only 16 bits, so identifiers must stay within -32768..32767 or they wrap.
        m_identifier = (short) identifier;
    }

    @Override
    public short getIdentifier() {

        return m_identifier;
    }

}
