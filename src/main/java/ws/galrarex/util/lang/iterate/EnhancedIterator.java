package ws.galrarex.util.lang.iterate;

import java.util.Iterator;

/**
 * Enhancer for iterator interface.
 *
 * @param <T> the type.
 */
public interface EnhancedIterator<T> extends Iterator<T>, PreProcessing<T>, AutoCloseable {
    /**
     * Closes streams and connections.
     */
    @Override
    void close();
}
