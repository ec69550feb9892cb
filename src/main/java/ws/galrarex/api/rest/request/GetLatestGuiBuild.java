/*
 * Declares a request that extends plain RestRequest rather than a bean request, is marked
 * AuthorizeAnonymous, and responds with GetLatestGuiBuildResponse.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.rest.authorization.AuthorizeAnonymous;
import ws.galrarex.api.rest.frmwrk.request.RestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetLatestGuiBuildResponse;

@AuthorizeAnonymous
@ResponseType(GetLatestGuiBuildResponse.class)
public interface GetLatestGuiBuild extends RestRequest {

}
