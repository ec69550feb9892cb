/*
 * Lists the permissions a system administrator can hold, each with a fixed identifier from 100 to
 * 2400 in steps of 100. getIdentifier returns that identifier, so the number, not the declaration
 * position, ties a constant to its value.
 */
package ws.galrarex.api.dao.user;

import ws.galrarex.util.bean.lang.VersionedEnum;

/**
 * A permission that a system administrator (a user without an organization) may be granted.
 */
public enum AdministratorPermissionType implements VersionedEnum {

    //                                              identifier
    OWNER                                               (100),
    AUDIT                                               (200),
    GUI                                                 (300),
    POLICY                                              (400),
    TRAINING                                            (500),
    MANUFACTURING                                       (600),
    COMMIT_MANUFACTURING                                (700),
    DEVICE_ADMIN                                        (800),
    DEVICE_ATTRIBUTE                                    (900),
    DEVICE_REGISTRATION                                 (1000),
    DEVICE_UNREGISTRATION                               (1100),
    DEVICE_DELETION                                     (1200),
    DEVICE_FIRMWARE                                     (1300),
    DEVICE_LOGSET                                       (1400),
    TRIGGER_EMERGENCY_REMOTELY                          (1500),
    CLOSE_EMERGENCIES                                   (1600),
    ORGANIZATION_VIEW                                   (1700),
    ORGANIZATION_ADMIN_STANDARD                         (1800),
    ORGANIZATION_ADMIN_SUPER                            (1900),
    ORGANIZATION_ADMIN_POLICY                           (2000),
    ORGANIZATION_ADMIN_PASSWORD_RESET                   (2100),
    ORGANIZATION_ADMIN_DELETE                           (2200),
    ORGANIZATION_ADMIN_DELETE_EMERGENCIES               (2300),
    /**
     * A new constant needs an identifier that no other constant uses, or two permissions would
     * report the same getIdentifier value.
     */
    ORGANIZATION_ADMIN_FORCE_DELETE                     (2400);

    /**
     * Narrowed from int in the constructor, so an identifier above 32767 would wrap to a negative
     * value.
     */
    private final short m_identifier;

    private AdministratorPermissionType(int identifier) {

        // The cast keeps only the low 16 bits, and every identifier declared here, up to 2400,
        // fits in a short unchanged.
        m_identifier = (short) identifier;
    }

    @Override
    public short getIdentifier() {

        return m_identifier;
    }

}
