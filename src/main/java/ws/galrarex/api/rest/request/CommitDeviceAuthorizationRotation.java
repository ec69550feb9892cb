/*
 * Request that operates on one bean and carries a password hash, declared for the device whose id
 * is the request id and answered with GetDeviceResponse.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.shared.PasswordHashObservable;
import ws.galrarex.api.rest.authorization.AuthorizeDevices;
import ws.galrarex.api.rest.frmwrk.request.OperateOnBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetDeviceResponse;

@AuthorizeDevices( propertyChainToDeviceId = "id"  )
@ResponseType( GetDeviceResponse.class )
public interface CommitDeviceAuthorizationRotation extends OperateOnBeanRestRequest, PasswordHashObservable<CommitDeviceAuthorizationRotation> {

}
