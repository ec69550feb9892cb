package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.user.UserPhoto;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;

/**
 * Returns a photo of a user.
 */
public interface GetUserPhotoResponse extends GetBeanRestResponse<UserPhoto> {
    /**
     * Declares the result with the same type the generic parameter names.
     */
    UserPhoto getResult();
}
