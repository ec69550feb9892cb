/*
 * Links one user to one computer; the unique index on the pair allows each user and computer
 * combination only once, and both references are marked for cascading delete.
 */
package ws.galrarex.api.dao.user;

import java.util.UUID;

import ws.galrarex.api.dao.shared.DateRegisteredObservable;
import ws.galrarex.util.bean.db.CascadeDelete;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.db.UniqueIndexes;

/**
 * Database model of a computer known to be used by a user.
 */
@UniqueIndexes({ @Index({ UserComputer.USER_ID, UserComputer.COMPUTER_ID }) })
public interface UserComputer extends DatabaseBean, DateRegisteredObservable<UserComputer> {

    String USER_ID = "userId";
    String COMPUTER_ID = "computerId";

    @CascadeDelete
    @References(User.class)
    UUID getUserId();

    UserComputer setUserId(UUID userId);

    // The registration date comes from DateRegisteredObservable and defaults to the current date.
    @CascadeDelete
    @References(Computer.class)
    UUID getComputerId();

    UserComputer setComputerId(UUID computerId);

}
