/*
 * Describes the reply carrying one OrganizationPermission, with its result getter typed to that
 * bean.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.user.OrganizationPermission;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;

public interface GetOrganizationPermissionResponse extends GetBeanRestResponse<OrganizationPermission> {
    OrganizationPermission getResult();
}
