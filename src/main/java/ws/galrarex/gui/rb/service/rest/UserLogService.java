/*
 * Service contract for user log entries, with only inherited retrieval.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.user.UserLog;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

public interface UserLogService extends BeansRestRetriever<UserLog> {
}
