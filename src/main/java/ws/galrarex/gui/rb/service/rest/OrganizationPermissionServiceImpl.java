/*
 * Registers organization permissions with the shared REST base. Fetch, create and delete request
 * types are supplied; the modify slot is null because no modify request type is given for
 * permissions.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.user.OrganizationPermission;
import ws.galrarex.api.rest.request.CreateOrganizationPermission;
import ws.galrarex.api.rest.request.DeleteOrganizationPermission;
import ws.galrarex.api.rest.request.GetOrganizationPermissions;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;

final class OrganizationPermissionServiceImpl extends BaseRestService<OrganizationPermission> implements OrganizationPermissionService {
    OrganizationPermissionServiceImpl() {
        super(OrganizationPermission.class, GetOrganizationPermissions.class, CreateOrganizationPermission.class, null, DeleteOrganizationPermission.class);
    }
}
