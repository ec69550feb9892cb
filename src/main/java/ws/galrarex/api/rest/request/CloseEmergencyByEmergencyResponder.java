/*
 * Create request that records a responder-closed emergency, combining its create parameters with
 * an emergency note.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.emergency.shared.EmergencyNoteObservable;
import ws.galrarex.api.dao.emergency.shared.EmergencyResponderClosedEmergencyCreateParams;
import ws.galrarex.api.rest.authorization.AuthorizeEmergencyResponders;
import ws.galrarex.api.rest.frmwrk.request.CreateBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetEmergencyResponderClosedEmergencyResponse;

/**
 * Declares emergency-responder authorization with the user id read through id then userId; each
 * parent interface is parameterised with this type so that its setters return it.
 */
@AuthorizeEmergencyResponders( propertyChainToUserId = { "id", "userId" } )
@ResponseType( GetEmergencyResponderClosedEmergencyResponse.class )
public interface CloseEmergencyByEmergencyResponder extends CreateBeanRestRequest, EmergencyResponderClosedEmergencyCreateParams<CloseEmergencyByEmergencyResponder>, EmergencyNoteObservable<CloseEmergencyByEmergencyResponder> {

}
