package ws.galrarex.api.impl.dao.emergency.shared;

import ws.galrarex.api.dao.emergency.shared.EmergencyResponderClosedEmergencyCreateParams;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Used when an emergency is closed by an emergency responder.
 */
public final class EmergencyResponderClosedEmergencyCreateParamsImpl extends BaseIdentifiable implements EmergencyResponderClosedEmergencyCreateParams
{
	/**
	 * Default constructor.
	 */
	public EmergencyResponderClosedEmergencyCreateParamsImpl()
		{ super(EmergencyResponderClosedEmergencyCreateParams.class); }

	/**
	 * No properties are declared here, and the value equals that of the other two closed-emergency
	 * classes.
	 */
	public static final int API_CHECKSUM = 257461142;
}
