package ws.galrarex.api.impl.dao.emergency.shared;

import ws.galrarex.api.dao.emergency.shared.UserClosedEmergencyCreateParams;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Used when an emergency is closed by the user.
 */
public final class UserClosedEmergencyCreateParamsImpl extends BaseIdentifiable implements UserClosedEmergencyCreateParams
{
	/**
	 * Default constructor.
	 */
	public UserClosedEmergencyCreateParamsImpl()
		{ super(UserClosedEmergencyCreateParams.class); }

	/**
	 * This is identical to the other closed-emergency classes that add nothing to the base type.
	 */
	public static final int API_CHECKSUM = 257461142;
}
