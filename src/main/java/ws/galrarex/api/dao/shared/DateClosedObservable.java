package ws.galrarex.api.dao.shared;

import ws.galrarex.util.bean.lang.Optional;

/**
 * A bean that remembers when it was closed (Unix time in milliseconds); <code>null</code> while still open.
 *
 * @param <T> the bean type returned by the setter, for chaining
 */
public interface DateClosedObservable<T> {

    String DATE_CLOSED = "dateClosed";

    @Optional
    Long getDateClosed();

    T setDateClosed(Long dateClosed);

}
