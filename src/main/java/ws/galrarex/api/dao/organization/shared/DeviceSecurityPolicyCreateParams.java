package ws.galrarex.api.dao.organization.shared;

import ws.galrarex.api.dao.shared.PolicyObservable;

/**
 * The parameters given when a device security policy is created.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface DeviceSecurityPolicyCreateParams<T> extends DeviceSecurityPolicyModifyParams<T>, PolicyObservable<T> {
}
