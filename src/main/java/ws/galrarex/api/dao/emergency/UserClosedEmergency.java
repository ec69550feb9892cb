/*
 * Declares the stored record of an emergency closing attributed to a user. It combines a
 * registration date and the fields of UserClosedEmergencyCreateParams with a user id.
 */
package ws.galrarex.api.dao.emergency;

import java.util.UUID;

import ws.galrarex.api.dao.emergency.shared.UserClosedEmergencyCreateParams;
import ws.galrarex.api.dao.shared.DateRegisteredObservable;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.References;

public interface UserClosedEmergency extends DatabaseBean,
                                             DateRegisteredObservable <UserClosedEmergency>,
                                             UserClosedEmergencyCreateParams <UserClosedEmergency> {

    public static final String USER_ID = "userId";



    /**
     * This user reference has no CascadeDelete, unlike the user references in Emergency and
     * ActionMessageCreateParams.
     */
    @References (User.class)
    public UUID getUserId ();
    public UserClosedEmergency setUserId (UUID userId);
}
