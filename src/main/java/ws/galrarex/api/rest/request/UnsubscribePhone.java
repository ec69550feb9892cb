package ws.galrarex.api.rest.request;

import ws.galrarex.api.rest.authorization.AuthorizeAnonymous;
import ws.galrarex.api.rest.frmwrk.request.DaoObservable;
import ws.galrarex.api.rest.frmwrk.request.RestRequest;
import ws.galrarex.api.rest.frmwrk.response.NoResponse;

/**
 * Open to anonymous callers and returns no response body.
 */
@AuthorizeAnonymous
@NoResponse
public interface UnsubscribePhone extends RestRequest, DaoObservable<UnsubscribePhone> {

}
