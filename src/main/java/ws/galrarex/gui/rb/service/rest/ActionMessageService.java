/*
 * Service interface exposing BeansRestRetriever operations for ActionMessage beans.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.emergency.ActionMessage;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

public interface ActionMessageService extends BeansRestRetriever<ActionMessage> {
}
