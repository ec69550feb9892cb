package ws.galrarex.api.dao.shared;

import ws.galrarex.util.bean.lang.DefaultToCurrentDate;

/**
 * A bean that remembers when the thing it describes was created (Unix time in milliseconds).
 *
 * @param <T> the bean type returned by the setter, for chaining
 */
public interface DateCreatedObservable<T> {

    String DATE_CREATED = "dateCreated";

    @DefaultToCurrentDate
    long getDateCreated();

    T setDateCreated(long dateCreated);

}
