package ws.galrarex.api.dao.device.shared;

import ws.galrarex.api.dao.shared.DateCreatedObservable;
import ws.galrarex.api.dao.shared.DescriptionObservable;
import ws.galrarex.api.dao.shared.NameObservable;

/**
 * The parameters given when a device uploads a set of logs.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface DeviceLogsetCreateParams<T> extends DateCreatedObservable<T>, NameObservable<T>, DescriptionObservable<T> {
}
