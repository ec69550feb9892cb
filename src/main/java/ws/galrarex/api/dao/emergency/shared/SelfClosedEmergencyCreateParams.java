/*
 * Create parameters for a self-closed emergency. They carry only an id that references an
 * Emergency and is marked @CascadeDelete.
 */
package ws.galrarex.api.dao.emergency.shared;

import java.util.UUID;

import ws.galrarex.api.dao.emergency.Emergency;
import ws.galrarex.util.bean.db.CascadeDelete;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.Identifiable;

public interface SelfClosedEmergencyCreateParams<T> extends Identifiable {
	//region PROPERTIES
	@CascadeDelete
	@References(Emergency.class)
	@Override
	UUID getId();
	//endregion PROPERTIES
}
