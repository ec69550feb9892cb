package ws.galrarex.api.dao.organization.shared;

import ws.galrarex.util.bean.lang.VersionedEnum;

/**
 * Whether the users of an organization may recover a forgotten password by themselves.
 */
public enum PasswordSelfRecoveryPolicyType implements VersionedEnum {

    /** Users must ask an administrator to reset their password. */
    DISALLOW (100),

    /** Users may reset their password with the codes sent to their e-mail address and phone. */
    ALLOW_VIA_MULTI_FACTOR (200);

    private final short m_identifier;

    PasswordSelfRecoveryPolicyType(int identifier) {
        m_identifier = (short) identifier;
    }

    @Override
    public short getIdentifier() {
        return m_identifier;
    }

}
