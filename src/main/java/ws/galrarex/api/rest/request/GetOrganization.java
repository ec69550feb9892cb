/*
 * Declares a member-less single-bean request marked for all users and all emergency responders,
 * whose response type is GetOrganizationResponse.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.rest.authorization.AuthorizeAllEmergencyResponders;
import ws.galrarex.api.rest.authorization.AuthorizeAllUsers;
import ws.galrarex.api.rest.frmwrk.request.GetBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetOrganizationResponse;

@AuthorizeAllUsers
@AuthorizeAllEmergencyResponders
@ResponseType(GetOrganizationResponse.class)
public interface GetOrganization extends GetBeanRestRequest {

}
