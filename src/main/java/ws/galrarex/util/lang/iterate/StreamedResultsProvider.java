package ws.galrarex.util.lang.iterate;

/**
 * Helper interface that defines common methods for object providing
 * the results from streamed query.
 *
 * @param <T> type.
 */
public interface StreamedResultsProvider<T> extends AutoCloseable {
    /**
     * Return next object or "null" when no more objects are available.
     *
     * @return next object.
     */
    T getNextResult();

    /**
     * Closes the instance of the streamed results provider.
     * Makes sure all DB resources used for the query are closed properly.
     */
    @Override
    void close();
}
