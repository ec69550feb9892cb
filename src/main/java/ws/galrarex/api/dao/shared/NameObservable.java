package ws.galrarex.api.dao.shared;

import ws.galrarex.util.bean.lang.MaxStringLength;

/**
 * A bean that has a name.
 *
 * @param <T> the bean type returned by the setter, for chaining
 */
public interface NameObservable<T> {

    String NAME = "name";

    /**
     * With no value given, the annotation's default limit applies to the name.
     */
    @MaxStringLength
    String getName();

    T setName(String name);

}
