package ws.galrarex.util.lang.iterate;

import java.util.List;
import java.util.Set;

/**
 * Enhancer for iterator interface.
 *
 * @param <T> the type.
 */
public interface EnhancedIterable<T> extends Iterable<T>, PreProcessing<T>, AutoCloseable {
    /**
     * Definition of when to reject results to streamed
     * DB result set.
     */
    int MAX_NUMBER_OF_RESULTS_BEFORE_STREAMING_IS_REQUIRED = 500_000;

    /**
     * Convert into a set.
     *
     * @return set
     */
    Set<T> toSet();

    /**
     * Convert into a list.
     *
     * @return list
     */
    List<T> toList();

    /**
     * Returns an iterator.
     *
     * @return iterator instance.
     */
    @Override
    EnhancedIterator<T> iterator();

    /**
     * Closes streams and connections.
     */
    @Override
    void close();
}
