/*
 * Declares a member-less collection request marked with AuthorizeAllUsers, whose response type is
 * GetOrganizationPermissionsResponse.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.rest.authorization.AuthorizeAllUsers;
import ws.galrarex.api.rest.frmwrk.request.GetBeansRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetOrganizationPermissionsResponse;

@AuthorizeAllUsers
@ResponseType(GetOrganizationPermissionsResponse.class)
public interface GetOrganizationPermissions extends GetBeansRestRequest {

}
