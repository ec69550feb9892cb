package ws.galrarex.util.lang.iterate;

/**
 * Defines subscriber upon pre processing.
 *
 * @param <T> type.
 */
public interface PreProcessor<T> {
    /**
     * Process.
     *
     * @param value value.
     */
    void process(T value);
}
