package ws.galrarex.api.dao.device.shared;

import java.util.UUID;

import ws.galrarex.api.dao.shared.NameObservable;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.Optional;

/**
 * The device state returned to a device when it calls home: its name and the user it is assigned to.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface DeviceCallHomeResponseParams<T> extends NameObservable<T> {

    String USER_ID = "userId";

    /**
     * The user the device is assigned to; <code>null</code> when unassigned.
     */
    @Optional
    @References(User.class)
    UUID getUserId();

    T setUserId(UUID userId);

}
