/*
 * Describes the reply listing OrganizationPermission beans; the typed results array is annotated
 * as optional, with a length limit of 100000 entries.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.user.OrganizationPermission;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

public interface GetOrganizationPermissionsResponse extends GetBeansRestResponse<OrganizationPermission> {
    @Optional
    @MaxArrayLength(100000)
    OrganizationPermission[] getResults();
}
