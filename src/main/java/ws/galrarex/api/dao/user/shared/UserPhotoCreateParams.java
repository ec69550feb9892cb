package ws.galrarex.api.dao.user.shared;

import java.util.UUID;

import ws.galrarex.api.dao.shared.DescriptionObservable;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.util.bean.db.CascadeDelete;
import ws.galrarex.util.bean.db.References;

/**
 * The parameters given when a photo of a user is uploaded.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface UserPhotoCreateParams<T> extends DescriptionObservable<T> {

    String USER_ID = "userId";

    @CascadeDelete
    @References(User.class)
    UUID getUserId();

    T setUserId(UUID userId);

}
