/*
 * Backs user log retrieval with the shared REST base; only the fetch request type is supplied.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.user.UserLog;
import ws.galrarex.api.rest.request.GetUserLogs;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;

final class UserLogServiceImpl extends BaseRestService<UserLog> implements UserLogService {
    UserLogServiceImpl() {
        super(UserLog.class, GetUserLogs.class, null, null, null);
    }
}
