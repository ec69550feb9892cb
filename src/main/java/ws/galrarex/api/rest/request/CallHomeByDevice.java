/*
 * Device request whose fields all come from CallHomeParams, declared for all devices and answered
 * with CallHomeResponse.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.rest.authorization.AuthorizeAllDevices;
import ws.galrarex.api.rest.frmwrk.request.RestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.request.shared.CallHomeParams;
import ws.galrarex.api.rest.response.CallHomeResponse;

@AuthorizeAllDevices
@ResponseType( CallHomeResponse.class )
public interface CallHomeByDevice extends RestRequest, CallHomeParams<CallHomeByDevice> {

}
