package ws.galrarex.api.dao.user.shared;

import ws.galrarex.api.dao.shared.PasswordHashObservable;
import ws.galrarex.util.bean.lang.DefaultBooleanValue;
import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.Optional;
import ws.galrarex.util.bean.lang.Secret;

/**
 * The fields of a user that an administrator may change.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface UserModifyParams<T>
        extends UserCreateParams<T>, PasswordHashObservable<T>, UserPrimaryPhotoObservable<T> {

    String SUSPENDED = "suspended";

    /**
     * The new password hash; <code>null</code> keeps the current password.
     */
    @Override
    @Optional
    @Secret
    @MaxStringLength(45)
    String getPasswordHash();

    /**
     * When <code>true</code>, the user may not log in.
     */
    @DefaultBooleanValue(false)
    boolean isSuspended();

    T setSuspended(boolean suspended);

}
