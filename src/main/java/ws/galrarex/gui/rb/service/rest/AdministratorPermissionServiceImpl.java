/*
 * Service for AdministratorPermission beans that supports retrieve, create and delete through the
 * given request types. No modify request type is passed, so both modify overloads throw
 * UnsupportedOperationException once initialized.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.user.AdministratorPermission;
import ws.galrarex.api.rest.request.CreateAdministratorPermission;
import ws.galrarex.api.rest.request.DeleteAdministratorPermission;
import ws.galrarex.api.rest.request.GetAdministratorPermissions;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;

final class AdministratorPermissionServiceImpl extends BaseRestService<AdministratorPermission> implements AdministratorPermissionService {
    AdministratorPermissionServiceImpl() {
        super(AdministratorPermission.class, GetAdministratorPermissions.class, CreateAdministratorPermission.class, null, DeleteAdministratorPermission.class);
    }
}
