/*
 * Create request for a self-closed emergency, with fields from SelfClosedEmergencyCreateParams.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.emergency.shared.SelfClosedEmergencyCreateParams;
import ws.galrarex.api.rest.authorization.AuthorizeDevices;
import ws.galrarex.api.rest.frmwrk.request.CreateBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetSelfClosedEmergencyResponse;

/**
 * Declares device authorization on the property sequence id then deviceId, with
 * GetSelfClosedEmergencyResponse as the reply type.
 */
@AuthorizeDevices( propertyChainToDeviceId = { "id", "deviceId" } )
@ResponseType( GetSelfClosedEmergencyResponse.class )
public interface CloseEmergencyByDevice extends CreateBeanRestRequest, SelfClosedEmergencyCreateParams<CloseEmergencyByDevice> {

}
