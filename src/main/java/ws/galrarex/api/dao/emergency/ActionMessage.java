/*
 * Declares the stored action-message record by combining mixins: registration and closing dates,
 * plus the type, message text and user id from ActionMessageCreateParams.
 */
package ws.galrarex.api.dao.emergency;

import ws.galrarex.api.dao.emergency.shared.ActionMessageCreateParams;
import ws.galrarex.api.dao.shared.DateClosedObservable;
import ws.galrarex.api.dao.shared.DateRegisteredObservable;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.NonUniqueIndexes;

@NonUniqueIndexes(@Index("dateRegistered"))
public interface ActionMessage extends DatabaseBean,
                                       DateRegisteredObservable <ActionMessage>,
                                       DateClosedObservable <ActionMessage>,
                                       ActionMessageCreateParams <ActionMessage> {
}
