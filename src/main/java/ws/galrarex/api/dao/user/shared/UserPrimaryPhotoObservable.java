package ws.galrarex.api.dao.user.shared;

import java.util.UUID;

import ws.galrarex.api.dao.user.UserPhoto;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.Optional;

/**
 * A bean that names the primary photo of a user.
 *
 * @param <T> the bean type returned by the setter, for chaining
 */
public interface UserPrimaryPhotoObservable<T> {

    String PRIMARY_PHOTO_ID = "primaryPhotoId";

    /**
     * May be <code>null</code>.
     */
    @Optional
    @References(UserPhoto.class)
    UUID getPrimaryPhotoId();

    T setPrimaryPhotoId(UUID primaryPhotoId);

}
