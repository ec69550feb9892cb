/*
 * Parameterless request declared open to anonymous callers and answered with a ping response.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.rest.authorization.AuthorizeAnonymous;
import ws.galrarex.api.rest.frmwrk.request.RestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.PingResponse;

@AuthorizeAnonymous
@ResponseType(PingResponse.class)
public interface Ping extends RestRequest {

}
