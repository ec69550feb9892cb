/*
 * Maps a retired emergency response policy id to its current one; EmergencyResponsePolicy names
 * this type in RegenerateIdUponModification to remember old ids.
 */
package ws.galrarex.api.dao.emergency;

import java.util.UUID;

import ws.galrarex.util.bean.db.CascadeDelete;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.LegacyIdObservable;
import ws.galrarex.util.bean.db.References;

public interface LegacyEmergencyResponsePolicyId extends DatabaseBean, LegacyIdObservable {

    @CascadeDelete
    @References (EmergencyResponsePolicy.class)
    @Override
    public UUID getNewId ();

}
