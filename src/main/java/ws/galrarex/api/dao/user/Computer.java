package ws.galrarex.api.dao.user;

import ws.galrarex.api.dao.shared.DateRegisteredObservable;
import ws.galrarex.util.bean.db.DatabaseBean;

/**
 * Database model of a computer from which users have logged in; its id identifies the computer.
 */
public interface Computer extends DatabaseBean, DateRegisteredObservable<Computer> {
}
