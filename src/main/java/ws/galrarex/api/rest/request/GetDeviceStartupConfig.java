/*
 * Extends RestRequest and BuildNumberObservable, whose type argument is this interface itself,
 * adds no members, and carries only @AuthorizeAllDevices.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.shared.BuildNumberObservable;
import ws.galrarex.api.rest.authorization.AuthorizeAllDevices;
import ws.galrarex.api.rest.frmwrk.request.RestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetDeviceStartupConfigResponse;

@AuthorizeAllDevices
@ResponseType( GetDeviceStartupConfigResponse.class )
public interface GetDeviceStartupConfig extends RestRequest, BuildNumberObservable<GetDeviceStartupConfig>
{
}
