package ws.galrarex.util.lang.iterate;

/**
 * Defines interface for adding pre processing functionality to iterators
 * or result set wrappers.
 *
 * @param <T> type.
 */
public interface PreProcessing<T> {
    /**
     * Register an object.
     *
     * @param preProcessor pre processor instance
     */
    void register(PreProcessor<T> preProcessor);
}
