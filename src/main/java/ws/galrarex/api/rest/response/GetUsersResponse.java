/*
 * Redeclares getResults with User elements, marked optional and capped at 100000 entries.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

/**
 * Returns users.
 */
public interface GetUsersResponse extends GetBeansRestResponse<User> {
    @Optional
    @MaxArrayLength(100000)
    User[] getResults();
}
