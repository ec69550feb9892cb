/*
 * Combines the modifiable policy fields with PolicyObservable and adds handledByGeos, which is
 * declared here rather than in EmergencyResponsePolicyModifyParams.
 */
package ws.galrarex.api.dao.emergency.shared;

import ws.galrarex.api.dao.shared.PolicyObservable;

public interface EmergencyResponsePolicyCreateParams <T>
        extends EmergencyResponsePolicyModifyParams <T>,
                PolicyObservable<T> {

    public static final String HANDLED_BY_GEOS = "handledByGeos";



    /**
     * Indicates whether GEOS handles this emergency response.
     */
    public HandledByGeos getHandledByGeos ();
    public T setHandledByGeos (HandledByGeos handledByGeos);

}
