package ws.galrarex.api.dao.user.shared;

import java.util.UUID;

import ws.galrarex.api.dao.system.Eula;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.util.bean.db.CascadeDelete;
import ws.galrarex.util.bean.db.References;

/**
 * Records that a user accepted an end-user licence agreement.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface AcceptedEulaCreateParams<T> {

    String USER_ID = "userId";
    String EULA_ID = "eulaId";

    @CascadeDelete
    @References(User.class)
    UUID getUserId();

    T setUserId(UUID userId);

    @CascadeDelete
    @References(Eula.class)
    UUID getEulaId();

    T setEulaId(UUID eulaId);

}
