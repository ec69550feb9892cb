package ws.galrarex.api.dao.shared;

import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.Optional;

/**
 * A bean that has a free-text description.
 *
 * @param <T> the bean type returned by the setter, for chaining
 */
public interface DescriptionObservable<T> {

    String DESCRIPTION = "description";

    /**
     * May be <code>null</code>.
     */
    @Optional
    @MaxStringLength(1024)
    String getDescription();

    T setDescription(String description);

}
