package ws.galrarex.api.dao.user;

import ws.galrarex.api.dao.user.shared.OrganizationPermissionCreateParams;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.UniqueIndexes;

/**
 * Database model of a permission granted to a user of an organization.
 */
@UniqueIndexes({ @Index({ "userId", "permission" }) })
public interface OrganizationPermission extends DatabaseBean,
                                                OrganizationPermissionCreateParams<OrganizationPermission> {
}
