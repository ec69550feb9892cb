/*
 * Redeclares getResults with UserPhoto elements, marked optional and capped at 100000 entries.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.user.UserPhoto;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

/**
 * Returns photos of users.
 */
public interface GetUserPhotosResponse extends GetBeansRestResponse<UserPhoto> {
    @Optional
    @MaxArrayLength(100000)
    UserPhoto[] getResults();
}
