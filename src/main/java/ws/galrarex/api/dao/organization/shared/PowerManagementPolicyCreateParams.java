package ws.galrarex.api.dao.organization.shared;

import ws.galrarex.api.dao.shared.PolicyObservable;

/**
 * The parameters given when a power management policy is created.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface PowerManagementPolicyCreateParams<T> extends PowerManagementPolicyModifyParams<T>, PolicyObservable<T> {
}
