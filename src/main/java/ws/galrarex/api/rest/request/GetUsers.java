/*
 * Declares a list request for user beans. It is annotated as open to all users and all emergency
 * responders, with GetUsersResponse as the reply type.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.rest.authorization.AuthorizeAllEmergencyResponders;
import ws.galrarex.api.rest.authorization.AuthorizeAllUsers;
import ws.galrarex.api.rest.frmwrk.request.GetBeansRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetUsersResponse;

@AuthorizeAllUsers
@AuthorizeAllEmergencyResponders
@ResponseType(GetUsersResponse.class)
public interface GetUsers extends GetBeansRestRequest {
}
