package ws.galrarex.api.dao.system.shared;

import ws.galrarex.api.dao.shared.SoftwareBuildCreateParams;

/**
 * The parameters given when a build of the administration client is uploaded.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface GuiBuildCreateParams<T> extends SoftwareBuildCreateParams<T> {
}
