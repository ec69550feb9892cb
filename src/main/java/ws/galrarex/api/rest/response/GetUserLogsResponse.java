/*
 * Redeclares getResults with UserLog elements, marked optional and capped at 100000 entries.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.user.UserLog;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

/**
 * Returns log entries of users.
 */
public interface GetUserLogsResponse extends GetBeansRestResponse<UserLog> {
    @Optional
    @MaxArrayLength(100000)
    UserLog[] getResults();
}
