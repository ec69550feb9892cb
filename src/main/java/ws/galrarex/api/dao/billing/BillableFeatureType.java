package ws.galrarex.api.dao.billing;

import ws.galrarex.util.bean.lang.VersionedEnum;

/**
 * A feature of the solution that may require payment to use.
 */

public enum BillableFeatureType implements VersionedEnum {

    //                                                                    allow by default                  used by policies       identifier
    GPS_ANALYTICS                                                               (AllowByDefault.NO,       UsedByPowerManagementPolicies.YES,        10),
    GEOS_E911                                                                   (AllowByDefault.NO,       UsedByPowerManagementPolicies.NO,         20),
    GEOS_FUSION                                                                 (AllowByDefault.NO,       UsedByPowerManagementPolicies.NO,         21),
    ACTION_MESSAGE_SENT_REQUIRING_DEVICE_SMS_NOTIFICATION                       (AllowByDefault.YES,      UsedByPowerManagementPolicies.NO,        100),
    FORCE_CALL_HOME_REQUIRING_SMS_NOTIFICATION                                  (AllowByDefault.YES,      UsedByPowerManagementPolicies.NO,        200);

    /**
     * These private two-value enums make each table column read as a label instead of a bare true
     * or false.
     */
    private enum UsedByPowerManagementPolicies {YES, NO};

    private enum AllowByDefault {YES, NO};

    private final short m_identifier;
    private final boolean m_allowByDefault;
    private final boolean m_usedByPowerManagementPolicies;


    /**
     * The argument order matches the table columns: allow by default, used by policies, then
     * identifier.
     */
    private BillableFeatureType(
            AllowByDefault allowByDefault,
            UsedByPowerManagementPolicies usedByPowerManagementPolicies,
            int identifier) {

        // Only YES maps to true, so NO gives false.
        m_allowByDefault = AllowByDefault.YES == allowByDefault;
        m_usedByPowerManagementPolicies = UsedByPowerManagementPolicies.YES == usedByPowerManagementPolicies;
        // The cast keeps 16 bits, so identifiers must fit in a short. Identifiers 100 and 200
        // match the same-named BillableActionType constants.
        m_identifier = (short) identifier;
    }

    @Override
    public short getIdentifier() {

        return m_identifier;
    }

    /**
     * @return true if the feature is allowed by default; false otherwise
     */

    public boolean isAllowByDefault() {

        return m_allowByDefault;
    }

    /**
     * @return true if the feature is used by power management policies; false otherwise
     */

    public boolean isUsedByPowerManagementPolicies() {

        return m_usedByPowerManagementPolicies;
    }

}
