package ws.galrarex.api.dao.shared;

import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

/**
 * A bean that carries the debug modules of a device as an array.
 *
 * @param <T> the bean type returned by the setter, for chaining
 */
public interface ArrayDebugModulesObservable<T> {

    String ARRAY_DEBUG_MODULES = "arrayDebugModules";

    @Optional
    @MaxArrayLength(32)
    String[] getArrayDebugModules();

    T setArrayDebugModules(String[] arrayDebugModules);

}
