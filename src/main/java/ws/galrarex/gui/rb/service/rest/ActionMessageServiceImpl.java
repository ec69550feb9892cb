/*
 * Service for ActionMessage beans that can retrieve and create them; with no modify or delete
 * request type, modify and delete throw UnsupportedOperationException.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.emergency.ActionMessage;
import ws.galrarex.api.rest.request.CreateActionMessage;
import ws.galrarex.api.rest.request.GetActionMessages;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;

final class ActionMessageServiceImpl extends BaseRestService<ActionMessage> implements ActionMessageService {
    ActionMessageServiceImpl() {
        super(ActionMessage.class, GetActionMessages.class, CreateActionMessage.class, null, null);
    }
}
