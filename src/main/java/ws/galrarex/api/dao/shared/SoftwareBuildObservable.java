package ws.galrarex.api.dao.shared;

/**
 * A software build as the server keeps it: its create parameters plus the date it was registered.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface SoftwareBuildObservable<T> extends SoftwareBuildCreateParams<T>, DateRegisteredObservable<T> {
}
