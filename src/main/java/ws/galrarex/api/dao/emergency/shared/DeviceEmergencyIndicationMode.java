/*
 * Enumerates device emergency indication modes with explicit identifiers;
 * EmergencyResponsePolicyModifyParams defaults its deviceIndicationMode to SUBTLE.
 */
package ws.galrarex.api.dao.emergency.shared;

import ws.galrarex.util.bean.lang.VersionedEnum;

public enum DeviceEmergencyIndicationMode implements VersionedEnum {

    SUBTLE (100),
    STEALTH (200);




    private final short m_identifier;

    DeviceEmergencyIndicationMode (int identifier) {
        m_identifier = (short) identifier;

    }

    @Override
    public short getIdentifier () {
        return m_identifier;
    }

}
