package ws.galrarex.api.rest.response;

import java.util.UUID;

import ws.galrarex.api.dao.system.Eula;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.Optional;

/**
 * Returns a user, and the EULA the user has still to accept, if any.
 */
public interface GetUserResponse extends GetBeanRestResponse<User> {
    User getResult();

    String EULA_ID = "eulaId";
    /**
     * The EULA the user has not accepted yet; <code>null</code> when there is none.
     */
    @Optional
    @References(Eula.class)
    UUID getEulaId();
    GetUserResponse setEulaId(UUID eulaId);

    String EULA_URL = "eulaUrl";
    /**
     * Where the EULA of {@link #getEulaId()} can be read; <code>null</code> when there is none.
     */
    @Optional
    @MaxStringLength(1024)
    String getEulaUrl();
    GetUserResponse setEulaUrl(String eulaUrl);
}
