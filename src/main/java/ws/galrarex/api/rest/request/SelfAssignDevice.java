/*
 * Declares a request any device may send, carrying only an optional user name of at most 25
 * characters, with no response payload.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.rest.authorization.AuthorizeAllDevices;
import ws.galrarex.api.rest.frmwrk.request.RestRequest;
import ws.galrarex.api.rest.frmwrk.response.NoResponse;
import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.Optional;

@AuthorizeAllDevices
@NoResponse
public interface SelfAssignDevice extends RestRequest {

    String USER_NAME = "userName";

    @Optional
    @MaxStringLength(25)
    String getUserName();

    SelfAssignDevice setUserName(String userName);

}
