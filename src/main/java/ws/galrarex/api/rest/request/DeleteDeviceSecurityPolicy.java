/*
 * Declares a delete request that adds no members, so its inherited id carries no References tag.
 * It names POLICY administrators as callers and is marked NoResponse.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.frmwrk.request.DeleteBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.NoResponse;

@AuthorizeAdministrators(AdministratorPermissionType.POLICY)
@NoResponse
public interface DeleteDeviceSecurityPolicy extends DeleteBeanRestRequest
{
}
