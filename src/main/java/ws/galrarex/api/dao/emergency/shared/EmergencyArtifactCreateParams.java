/*
 * Defines the artifact creation fields: an id, creation date and name from mixins, plus the owning
 * emergency id and the artifact type. EmergencyArtifact extends this interface and indexes name
 * with emergencyId as a unique pair.
 */
package ws.galrarex.api.dao.emergency.shared;

import java.util.UUID;

import ws.galrarex.api.dao.emergency.Emergency;
import ws.galrarex.api.dao.emergency.EmergencyArtifactType;
import ws.galrarex.api.dao.shared.DateCreatedObservable;
import ws.galrarex.api.dao.shared.NameObservable;
import ws.galrarex.util.bean.db.CascadeDelete;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.Identifiable;

public interface EmergencyArtifactCreateParams <T> extends Identifiable, DateCreatedObservable <T>, NameObservable <T> {

    public static final String EMERGENCY_ID = "emergencyId";
    public static final String TYPE = "type";



    /**
     * The emergency reference carries CascadeDelete, the same form GeosRegisteredEmergency uses on
     * its id.
     */
    @CascadeDelete
    @References (Emergency.class)
    public UUID getEmergencyId ();

    public T setEmergencyId (UUID emergencyId);

    /**
     * Indicates the nature of artifact data.
     */
    public EmergencyArtifactType getType ();
    public T setType (EmergencyArtifactType type);

}
