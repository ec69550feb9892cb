package ws.galrarex.api.dao.system;

import java.util.UUID;

import ws.galrarex.api.dao.shared.DateRegisteredObservable;
import ws.galrarex.api.dao.system.shared.GuiClientStatisticsCreateParams;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.util.bean.db.CascadeDelete;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.NonUniqueIndexes;
import ws.galrarex.util.bean.db.References;

/**
 * Database model of the statistics a GUI client recorded about the computer it ran on.
 */
@NonUniqueIndexes({ @Index(GuiClientStatistics.USER_ID), @Index("dateRegistered") })
public interface GuiClientStatistics extends DatabaseBean, DateRegisteredObservable<GuiClientStatistics>,
                                             GuiClientStatisticsCreateParams<GuiClientStatistics> {

    String USER_ID = "userId";

    /**
     * The user that ran the GUI client.
     */
    @CascadeDelete
    @References(User.class)
    UUID getUserId();

    GuiClientStatistics setUserId(UUID userId);

}
