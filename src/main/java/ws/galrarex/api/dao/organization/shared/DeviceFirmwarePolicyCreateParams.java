package ws.galrarex.api.dao.organization.shared;

import ws.galrarex.api.dao.shared.PolicyObservable;

/**
 * The parameters given when a device firmware policy is created.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface DeviceFirmwarePolicyCreateParams<T> extends DeviceFirmwarePolicyModifyParams<T>, PolicyObservable<T> {
}
