/*
 * Create request for an accepted EULA that takes its fields from AcceptedEulaCreateParams and
 * declares GetAcceptedEulaResponse as its reply type.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.user.shared.AcceptedEulaCreateParams;
import ws.galrarex.api.rest.authorization.AuthorizeAllDevices;
import ws.galrarex.api.rest.authorization.AuthorizeSelfUser;
import ws.galrarex.api.rest.frmwrk.request.CreateBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetAcceptedEulaResponse;

/**
 * Declares authorization for all devices plus a self-user rule keyed on the userId property.
 */
@AuthorizeAllDevices
@AuthorizeSelfUser( propertyChainToUserId = "userId" )
@ResponseType( GetAcceptedEulaResponse.class )
public interface AcceptEula extends CreateBeanRestRequest, AcceptedEulaCreateParams<AcceptEula> {

}
