package ws.galrarex.api.dao.organization.shared;

import ws.galrarex.util.bean.lang.DefaultBooleanValue;

/**
 * A bean that tells whether users may assign devices to themselves.
 *
 * @param <T> the bean type returned by the setter, for chaining
 */
public interface AllowSelfAssignmentObservable<T> {

    String ALLOW_SELF_ASSIGNMENT = "allowSelfAssignment";

    @DefaultBooleanValue(false)
    boolean isAllowSelfAssignment();

    T setAllowSelfAssignment(boolean allowSelfAssignment);

}
