/*
 * Enumerates when a policy's dial-out fires, keyed by explicit identifiers;
 * EmergencyResponsePolicyModifyParams defaults dialOutTrigger to UPON_EMERGENCY_TRIGGERED.
 */
package ws.galrarex.api.dao.emergency.shared;

import ws.galrarex.util.bean.lang.VersionedEnum;

public enum DialOutTriggerType implements VersionedEnum {

    UPON_EMERGENCY_TRIGGERED (100),
    UPON_EMERGENCY_REGISTRATION (200);


    private final short m_identifier;

    DialOutTriggerType(
            int identifier) {

        m_identifier = (short) identifier;
    }

    @Override
    public short getIdentifier () {
        return m_identifier;
    }
}
