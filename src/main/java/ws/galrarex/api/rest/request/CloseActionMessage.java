/*
 * Device request that operates on one action message by id and is answered with
 * GetActionMessageResponse.
 */
package ws.galrarex.api.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.emergency.ActionMessage;
import ws.galrarex.api.rest.authorization.AuthorizeAllDevices;
import ws.galrarex.api.rest.frmwrk.request.OperateOnBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetActionMessageResponse;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.Identifiable;

@AuthorizeAllDevices
@ResponseType( GetActionMessageResponse.class )
public interface CloseActionMessage extends OperateOnBeanRestRequest, Identifiable {

  /**
   * Overrides getId to mark the id as referencing ActionMessage, while the signature stays UUID
   * getId().
   */
  @Override
  @References( ActionMessage.class )
  UUID getId();

}
