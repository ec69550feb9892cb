/*
 * Lists the permissions a user can hold inside an organization, each with a fixed identifier from
 * 100 to 1600 in steps of 100 that getIdentifier returns.
 */
package ws.galrarex.api.dao.user;

import ws.galrarex.util.bean.lang.VersionedEnum;

/**
 * A permission that a user of an organization may be granted within that organization.
 */
public enum OrganizationPermissionType implements VersionedEnum {

    //                                              identifier
    OWNER                                               (100),
    USERS_VIEW                                          (200),
    USERS_MANAGE                                        (300),
    USERS_DELETE                                        (400),
    USERS_PHOTOS                                        (500),
    USERS_RESET_PASSWORD                                (600),
    USERS_CREATE_ACTION_MESSAGES                        (700),
    DEVICE_MANAGEMENT                                   (800),
    /**
     * The administrator permission with the same name has identifier 1000, not 900, so identifiers
     * cannot be carried from one enum to the other.
     */
    DEVICE_REGISTRATION                                 (900),
    DEVICE_ASSIGNMENT                                   (1000),
    DEVICE_UNASSIGNMENT                                 (1100),
    TRIGGER_EMERGENCY_REMOTELY                          (1200),
    EMERGENCIES_CLOSE                                   (1300),
    EMERGENCIES_DELETE                                  (1400),
    EMERGENCY_RESPONSE_POLICY                           (1500),
    GEO_FENCE_MANAGEMENT                                (1600);

    private final short m_identifier;

    private OrganizationPermissionType(int identifier) {

        // The cast keeps only the low 16 bits, and every identifier here fits in a short
        // unchanged.
        m_identifier = (short) identifier;
    }

    @Override
    public short getIdentifier() {

        return m_identifier;
    }

}
