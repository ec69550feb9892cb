/*
 * Create request for an administrator permission, with fields from
 * AdministratorPermissionCreateParams and GetAdministratorPermissionResponse as the reply type.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.dao.user.shared.AdministratorPermissionCreateParams;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.frmwrk.request.CreateBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetAdministratorPermissionResponse;

/**
 * OWNER is the only permission declared on this request, and no device or user rule is declared.
 */
@AuthorizeAdministrators( AdministratorPermissionType.OWNER )
@ResponseType( GetAdministratorPermissionResponse.class )
public interface CreateAdministratorPermission extends CreateBeanRestRequest, AdministratorPermissionCreateParams<CreateAdministratorPermission> {

}
