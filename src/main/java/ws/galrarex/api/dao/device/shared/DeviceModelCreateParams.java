package ws.galrarex.api.dao.device.shared;

import ws.galrarex.api.dao.shared.DescriptionObservable;
import ws.galrarex.api.dao.shared.NameObservable;

/**
 * The parameters given when a device model is created or modified.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface DeviceModelCreateParams<T> extends NameObservable<T>, DescriptionObservable<T> {
}
