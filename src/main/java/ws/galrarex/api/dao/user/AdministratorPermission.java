package ws.galrarex.api.dao.user;

import ws.galrarex.api.dao.user.shared.AdministratorPermissionCreateParams;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.UniqueIndexes;

/**
 * Database model of a permission granted to a system administrator.
 */
@UniqueIndexes({ @Index({ "userId", "permission" }) })
public interface AdministratorPermission extends DatabaseBean,
                                                 AdministratorPermissionCreateParams<AdministratorPermission> {
}
