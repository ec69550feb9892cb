package ws.galrarex.api.dao.user.shared;

import java.util.UUID;

import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.util.bean.db.CascadeDelete;
import ws.galrarex.util.bean.db.References;

/**
 * Grants a user an administrator permission.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface AdministratorPermissionCreateParams<T> {

    String USER_ID = "userId";
    String PERMISSION = "permission";

    @CascadeDelete
    @References(User.class)
    UUID getUserId();

    T setUserId(UUID userId);

    AdministratorPermissionType getPermission();

    T setPermission(AdministratorPermissionType permission);

}
