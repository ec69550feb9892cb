/*
 * Connects user photos to the shared REST base, with the upload and delete request types in the
 * create and delete slots. Download builds an id filter and hands it to the inherited byte
 * download; the primary-photo change sends a modify request that names a single property.
 */
package ws.galrarex.gui.rb.service.rest;

import java.util.UUID;

import ws.galrarex.api.dao.user.UserPhoto;
import ws.galrarex.api.rest.frmwrk.request.GetBeanFilter;
import ws.galrarex.api.rest.request.DeleteUserPhoto;
import ws.galrarex.api.rest.request.DownloadUserPhoto;
import ws.galrarex.api.rest.request.GetUserPhotos;
import ws.galrarex.api.rest.request.ModifyUserPrimaryPhoto;
import ws.galrarex.api.rest.request.UploadUserPhoto;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;
import ws.galrarex.util.bean.BeanFactory;

final class UserPhotoServiceImpl extends BaseRestService<UserPhoto> implements UserPhotoService {
    UserPhotoServiceImpl() {
        super(UserPhoto.class, GetUserPhotos.class, UploadUserPhoto.class, null, DeleteUserPhoto.class);
    }

    @Override
    public byte[] download(UUID id) {
        DownloadUserPhoto request = BeanFactory.newBean(DownloadUserPhoto.class);
        // The filter matches property "id" against the photo id in text form; a null id fails here
        // with a NullPointerException.
        request.setFilter(BeanFactory.newBean(GetBeanFilter.class));
        request.getFilter().setProperty("id");
        request.getFilter().setValue(id.toString());
        return downloadInternal(request);
    }

    @Override
    public void makePrimaryPhoto(UUID userId, UUID primaryPhotoId) {
        ModifyUserPrimaryPhoto request = BeanFactory.newBean(ModifyUserPrimaryPhoto.class);
        request.setId(userId);
        request.setPrimaryPhotoId(primaryPhotoId);
        // Listing only primaryPhotoId marks it as the sole property to modify, and the response
        // from execute is dropped.
        request.setPropertiesToModify(new String[]{"primaryPhotoId"});
        m_client.getSupport().execute(request);
    }
}
