package ws.galrarex.api.dao.emergency.shared;

import java.util.UUID;

import ws.galrarex.api.dao.emergency.Emergency;
import ws.galrarex.util.bean.db.CascadeDelete;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.Identifiable;

/**
 * The id is the emergency's own id, so each emergency has at most one responder-closed record.
 */
public interface EmergencyResponderClosedEmergencyCreateParams<T> extends Identifiable {

    /**
     * Remembers the emergency associated with this emergency responder closed emergency record.
     * If the emergency record is deleted, this record is also deleted.
     */
    @CascadeDelete
    @References (Emergency.class)
    @Override
    public UUID getId ();

}
