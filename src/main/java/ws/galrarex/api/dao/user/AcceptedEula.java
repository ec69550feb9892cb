package ws.galrarex.api.dao.user;

import ws.galrarex.api.dao.shared.DateCreatedObservable;
import ws.galrarex.api.dao.user.shared.AcceptedEulaCreateParams;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.UniqueIndexes;
import ws.galrarex.util.bean.lang.MaxStringLength;

/**
 * Database model of a user's acceptance of an EULA; the date created is the date of acceptance.
 */
@UniqueIndexes({ @Index({ "userId", "eulaId" }) })
public interface AcceptedEula extends DatabaseBean, DateCreatedObservable<AcceptedEula>,
                                      AcceptedEulaCreateParams<AcceptedEula> {

    String IP_ADDRESS = "ipAddress";

    /**
     * The IP address the EULA was accepted from.
     */
    @MaxStringLength
    String getIpAddress();

    AcceptedEula setIpAddress(String ipAddress);

}
