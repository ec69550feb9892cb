package ws.galrarex.api.dao.shared;

import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.Secret;

/**
 * A bean that carries a password hash.
 *
 * @param <T> the bean type returned by the setter, for chaining
 */
public interface PasswordHashObservable<T> {

    String PASSWORD_HASH = "passwordHash";

    /**
     * Capped at 45 characters, so any hash format stored here must fit that length.
     */
    @Secret
    @MaxStringLength(45)
    String getPasswordHash();

    T setPasswordHash(String passwordHash);

}
