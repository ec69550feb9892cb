/*
 * Declares a member-less plain RestRequest, not a bean request, marked only with
 * AuthorizeAllDevices and bound to GetSelfAssignableUsersResponse.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.rest.authorization.AuthorizeAllDevices;
import ws.galrarex.api.rest.frmwrk.request.RestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetSelfAssignableUsersResponse;

@AuthorizeAllDevices
@ResponseType(GetSelfAssignableUsersResponse.class)
public interface GetSelfAssignableUsers extends RestRequest {

}
