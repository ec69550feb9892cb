package ws.galrarex.api.dao.shared;

/**
 * The parameters given when a software build (device firmware, GUI) is uploaded.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface SoftwareBuildCreateParams<T> extends BuildNumberObservable<T>, DescriptionObservable<T> {
}
