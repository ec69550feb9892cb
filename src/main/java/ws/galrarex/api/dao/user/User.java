package ws.galrarex.api.dao.user;

import java.util.UUID;

import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.shared.DateRegisteredObservable;
import ws.galrarex.api.dao.user.shared.UserModifyParams;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.db.UniqueIndexes;
import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.Optional;
import ws.galrarex.util.bean.lang.Secret;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;

/**
 * Database model of a user: a system administrator (a user without an organization) or a user of an organization.
 */
@UniqueIndexes({ @Index("name") })
@DefaultSortSpecification({ @SortBy("name") })
public interface User extends DatabaseBean, DateRegisteredObservable<User>, UserModifyParams<User> {

    String ORGANIZATION_ID = "organizationId";
    String DATE_LAST_ACTIVITY = "dateLastActivity";
    String GEOS_FUSION_USER_ID = "geosFusionUserId";
    String MFA_CURRENT_CODE = "mfaCurrentCode";
    String MFA_CURRENT_DATE = "mfaCurrentDate";
    String PASSWORD_RESET_EMAIL_CODE = "passwordResetEmailCode";
    String PASSWORD_RESET_PHONE_CODE = "passwordResetPhoneCode";
    String PASSWORD_RESET_EXPIRATION_DATE = "passwordResetExpirationDate";

    /**
     * The organization the user belongs to; <code>null</code> for a system administrator.
     */
    @Optional
    @References(Organization.class)
    UUID getOrganizationId();

    User setOrganizationId(UUID organizationId);

    /**
     * @return the last date that the user made a request of the server, or <code>null</code> if never.
     */
    @Optional
    Long getDateLastActivity();

    User setDateLastActivity(Long dateLastActivity);

    /**
     * The id of the user at GeosFusion, once the user is known there.
     */
    @Optional
    UUID getGeosFusionUserId();

    User setGeosFusionUserId(UUID geosFusionUserId);

    /**
     * The multi-factor authentication code the user was sent last.
     */
    @Secret
    int getMfaCurrentCode();

    User setMfaCurrentCode(int mfaCurrentCode);

    /**
     * The date that {@link #getMfaCurrentCode()} was issued.
     */
    long getMfaCurrentDate();

    User setMfaCurrentDate(long mfaCurrentDate);

    /**
     * The password reset code sent to the user's e-mail address, while a password reset is pending.
     */
    @Optional
    @Secret
    @MaxStringLength
    String getPasswordResetEmailCode();

    User setPasswordResetEmailCode(String passwordResetEmailCode);

    /**
     * The password reset code sent to the user's phone, while a password reset is pending.
     */
    @Optional
    @Secret
    @MaxStringLength
    String getPasswordResetPhoneCode();

    User setPasswordResetPhoneCode(String passwordResetPhoneCode);

    /**
     * The date that the pending password reset codes expire.
     */
    @Optional
    Long getPasswordResetExpirationDate();

    User setPasswordResetExpirationDate(Long passwordResetExpirationDate);

}
