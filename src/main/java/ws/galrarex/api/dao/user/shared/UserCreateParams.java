package ws.galrarex.api.dao.user.shared;

import java.util.UUID;

import ws.galrarex.api.dao.organization.OrganizationDivision;
import ws.galrarex.api.dao.organization.OrganizationGroup;
import ws.galrarex.api.dao.shared.DescriptionObservable;
import ws.galrarex.api.dao.shared.NameObservable;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.DefaultBooleanValue;
import ws.galrarex.util.bean.lang.DefaultIntegerValue;
import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.MaximumIntegerValue;
import ws.galrarex.util.bean.lang.MinimumIntegerValue;
import ws.galrarex.util.bean.lang.Optional;
import ws.galrarex.util.bean.notify.PhoneNumberNotifiableObservable;

/**
 * The parameters given when a user is created. The user's name is his login name.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface UserCreateParams<T>
        extends UserSelfModifiableParams<T>, NameObservable<T>, DescriptionObservable<T>,
                PhoneNumberNotifiableObservable<T> {

    String FIRST_NAME = "firstName";
    String LAST_NAME = "lastName";
    String EMAIL_ADDRESS = "emailAddress";
    String EMAIL_VERIFIED = "emailVerified";
    String DIVISION_ID = "divisionId";
    String GROUP_ID = "groupId";
    String MFA_TIMEOUT_IN_MINS = "mfaTimeoutInMins";
    String METADATA = "metadata";

    @MaxStringLength
    String getFirstName();

    T setFirstName(String firstName);

    @MaxStringLength
    String getLastName();

    T setLastName(String lastName);

    @Optional
    @MaxStringLength
    String getEmailAddress();

    T setEmailAddress(String emailAddress);

    /**
     * Whether the e-mail address has been verified to belong to the user.
     */
    @DefaultBooleanValue(true)
    boolean isEmailVerified();

    T setEmailVerified(boolean emailVerified);

    /**
     * May be <code>null</code>.
     */
    @Optional
    @References(OrganizationDivision.class)
    UUID getDivisionId();

    T setDivisionId(UUID divisionId);

    /**
     * May be <code>null</code>.
     */
    @Optional
    @References(OrganizationGroup.class)
    UUID getGroupId();

    T setGroupId(UUID groupId);

    /**
     * How long, in minutes, a multi-factor authentication code stays valid; <code>null</code> when the user logs
     * in without one.
     */
    @Optional
    @MinimumIntegerValue(1)
    @DefaultIntegerValue(60 * 24)
    @MaximumIntegerValue(60 * 24 * 30)
    Integer getMfaTimeoutInMins();

    T setMfaTimeoutInMins(Integer mfaTimeoutInMins);

    /**
     * Free data kept for the user; may be <code>null</code>.
     */
    @Optional
    @MaxStringLength(4 * 1024)
    String getMetadata();

    T setMetadata(String metadata);

}
