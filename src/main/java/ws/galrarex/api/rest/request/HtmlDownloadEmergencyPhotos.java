/*
 * Declares a parameterless request for downloading emergency photos by any emergency responder. It
 * is not offered through the SDK and has no response bean.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.rest.authorization.AuthorizeAllEmergencyResponders;
import ws.galrarex.api.rest.frmwrk.request.NotSupportedBySdk;
import ws.galrarex.api.rest.frmwrk.request.RestRequest;
import ws.galrarex.api.rest.frmwrk.response.NoResponse;

@AuthorizeAllEmergencyResponders
@NoResponse
@NotSupportedBySdk
public interface HtmlDownloadEmergencyPhotos extends RestRequest {
}
