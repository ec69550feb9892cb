/*
 * Declares a parameterless download request for the latest EULA. It is open to anonymous callers,
 * has no response bean and is excluded from the SDK.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.rest.authorization.AuthorizeAnonymous;
import ws.galrarex.api.rest.frmwrk.request.NotSupportedBySdk;
import ws.galrarex.api.rest.frmwrk.request.RestRequest;
import ws.galrarex.api.rest.frmwrk.response.NoResponse;

@AuthorizeAnonymous
@NoResponse
@NotSupportedBySdk
public interface HtmlDownloadLatestEula extends RestRequest {
}
