package ws.galrarex.util.cache;

/**
 * Generates the result to be cached for a given key
 *
 * @param <P> The parameter type
 * @param <R> The result type
 *
 */
@SuppressWarnings("javadoc")
public interface CacheResultProvider<P, R> {

    /**
     * Receives the key's fields; whatever is returned is the value cached for that key.
     */
    R generateCacheResultFor(P cacheKeyFields);

}
