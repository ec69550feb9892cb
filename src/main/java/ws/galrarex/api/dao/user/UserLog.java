package ws.galrarex.api.dao.user;

import java.util.UUID;

import ws.galrarex.api.dao.shared.DateCreatedObservable;
import ws.galrarex.api.rest.frmwrk.CorrelationIdObservable;
import ws.galrarex.util.bean.db.CascadeDelete;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.NonUniqueIndexes;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.MaxStringLength;

/**
 * Database model of one entry of a user's log: a request the user made of the server.
 */
@NonUniqueIndexes({ @Index(UserLog.USER_ID), @Index("dateCreated") })
public interface UserLog extends DatabaseBean, DateCreatedObservable<UserLog>, CorrelationIdObservable<UserLog> {

    String USER_ID = "userId";
    String IP_ADDRESS = "ipAddress";
    String REQUEST_NAME = "requestName";
    String REQUEST_PAYLOAD = "requestPayload";

    @CascadeDelete
    @References(User.class)
    UUID getUserId();

    UserLog setUserId(UUID userId);

    /**
     * The IP address the request came from.
     */
    @MaxStringLength
    String getIpAddress();

    UserLog setIpAddress(String ipAddress);

    /**
     * The name of the request (its type).
     */
    @MaxStringLength
    String getRequestName();

    UserLog setRequestName(String requestName);

    /**
     * The request as it was received, with its secrets concealed.
     */
    @MaxStringLength(12 * 1024)
    String getRequestPayload();

    UserLog setRequestPayload(String requestPayload);

}
