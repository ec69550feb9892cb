/*
 * Declares a parameterless request that any user can send to invalidate an MFA code, with no
 * response bean.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.rest.authorization.AuthorizeAllUsers;
import ws.galrarex.api.rest.frmwrk.request.RestRequest;
import ws.galrarex.api.rest.frmwrk.response.NoResponse;

@AuthorizeAllUsers
@NoResponse
public interface InvalidateMfaCode extends RestRequest {
}
