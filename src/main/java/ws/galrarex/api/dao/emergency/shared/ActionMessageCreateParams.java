/*
 * Defines the fields supplied when creating an action message, and each setter returns T so calls
 * can be chained on the concrete bean.
 */
package ws.galrarex.api.dao.emergency.shared;

import java.util.UUID;

import ws.galrarex.api.dao.emergency.ActionMessageType;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.util.bean.db.CascadeDelete;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.MaxStringLength;

public interface ActionMessageCreateParams<T> {
    /**
     * The constant values match the property names derived from the getters below.
     */
    String TYPE = "type";
    String MESSAGE = "message";
    String USER_ID = "userId";



    public ActionMessageType getType ();
    public T setType (ActionMessageType type);

    @MaxStringLength (160)
    public String getMessage ();
    public T setMessage (String message);

    @CascadeDelete
    @References (User.class)
    public UUID getUserId ();
    public T setUserId (UUID userId);



}
