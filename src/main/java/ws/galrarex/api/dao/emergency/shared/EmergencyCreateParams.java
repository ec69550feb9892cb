/*
 * Defines the emergency creation fields: an id, a creation date and an optional response policy
 * reference; Emergency builds on this interface.
 */
package ws.galrarex.api.dao.emergency.shared;

import java.util.UUID;

import ws.galrarex.api.dao.emergency.EmergencyResponsePolicy;
import ws.galrarex.api.dao.shared.DateCreatedObservable;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.lang.Optional;

public interface EmergencyCreateParams <T> extends Identifiable, DateCreatedObservable <T> {

    public static final String EMERGENCY_RESPONSE_POLICY_ID = "emergencyResponsePolicyId";



    /**
     * May be <code>null</code>.
     */
    @Optional
    @References (EmergencyResponsePolicy.class)
    public UUID getEmergencyResponsePolicyId ();
    /**
     * The policy reference has no CascadeDelete, and EmergencyResponsePolicy regenerates its id
     * when modified, recording old ids in LegacyEmergencyResponsePolicyId.
     */
    public T setEmergencyResponsePolicyId (UUID emergencyResponsePolicyId);

}
