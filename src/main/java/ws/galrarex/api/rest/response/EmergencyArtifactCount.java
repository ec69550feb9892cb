/*
 * Pairs an emergency id with an int count; both setters return EmergencyArtifactCount, and the two
 * String constants hold the property names.
 */
package ws.galrarex.api.rest.response;

import java.util.UUID;

import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

public interface EmergencyArtifactCount extends SimpleBeanSafeToProxy {

	String EMERGENCY_ID = "emergencyId";

	UUID getEmergencyId();

	EmergencyArtifactCount setEmergencyId(UUID v);

	String COUNT = "count";

	int getCount();

	EmergencyArtifactCount setCount(int v);

}
