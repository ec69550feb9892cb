/*
 * User photo contract: inherited retrieval plus uploading bytes, downloading by photo id, and
 * setting a user's primary photo.
 */
package ws.galrarex.gui.rb.service.rest;

import java.util.UUID;

import ws.galrarex.api.dao.user.UserPhoto;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

public interface UserPhotoService extends BeansRestRetriever<UserPhoto> {
    void upload(UserPhoto bean, byte[] data);

    byte[] download(UUID id);

    void makePrimaryPhoto(UUID userId, UUID photoId);
}
