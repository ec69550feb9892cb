package ws.galrarex.api.dao.user.shared;

import java.util.UUID;

import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.util.bean.db.CascadeDelete;
import ws.galrarex.util.bean.db.References;

/**
 * Grants a user a permission within his organization.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface OrganizationPermissionCreateParams<T> {

    String USER_ID = "userId";
    String PERMISSION = "permission";

    @CascadeDelete
    @References(User.class)
    UUID getUserId();

    T setUserId(UUID userId);

    OrganizationPermissionType getPermission();

    T setPermission(OrganizationPermissionType permission);

}
