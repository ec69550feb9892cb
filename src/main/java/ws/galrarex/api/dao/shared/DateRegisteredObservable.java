package ws.galrarex.api.dao.shared;

import ws.galrarex.util.bean.lang.DefaultToCurrentDate;

/**
 * A bean that remembers when it was registered with the server (Unix time in milliseconds).
 *
 * @param <T> the bean type returned by the setter, for chaining
 */
public interface DateRegisteredObservable<T> {

    String DATE_REGISTERED = "dateRegistered";

    @DefaultToCurrentDate
    long getDateRegistered();

    T setDateRegistered(long dateRegistered);

}
