package ws.galrarex.api.dao.user;

import java.util.UUID;

import ws.galrarex.api.dao.shared.DateRegisteredObservable;
import ws.galrarex.api.dao.shared.NameObservable;
import ws.galrarex.util.bean.db.CascadeDelete;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.NonUniqueIndexes;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;

/**
 * Database model of a name a user had before being renamed; the date registered is the date it was given up.
 */
@NonUniqueIndexes({ @Index("name"), @Index(OldUsername.USER_ID) })
@DefaultSortSpecification({ @SortBy("dateRegistered") })
public interface OldUsername extends DatabaseBean, DateRegisteredObservable<OldUsername>, NameObservable<OldUsername> {

    String USER_ID = "userId";

    @CascadeDelete
    @References(User.class)
    UUID getUserId();

    OldUsername setUserId(UUID userId);

}
