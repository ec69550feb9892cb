/*
 * Extends GetBeanRestRequest with no added properties and carries @AuthorizeAllDevices and
 * @AuthorizeAllUsers, unlike the plural policies request, which has only the latter.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.rest.authorization.AuthorizeAllDevices;
import ws.galrarex.api.rest.authorization.AuthorizeAllUsers;
import ws.galrarex.api.rest.frmwrk.request.GetBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetDeviceSecurityPolicyResponse;

@AuthorizeAllDevices @AuthorizeAllUsers @ResponseType( GetDeviceSecurityPolicyResponse.class )
public interface GetDeviceSecurityPolicy extends GetBeanRestRequest
{
}
