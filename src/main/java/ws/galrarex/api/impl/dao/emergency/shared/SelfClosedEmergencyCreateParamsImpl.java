/*
 * Carries no fields of its own and only passes its interface type to the base constructor.
 */
package ws.galrarex.api.impl.dao.emergency.shared;

import ws.galrarex.api.dao.emergency.shared.SelfClosedEmergencyCreateParams;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Used when an emergency is self-closed.
 */
public final class SelfClosedEmergencyCreateParamsImpl extends BaseIdentifiable implements SelfClosedEmergencyCreateParams
{
	/**
	 * Default constructor.
	 */
	public SelfClosedEmergencyCreateParamsImpl()
		{ super(SelfClosedEmergencyCreateParams.class); }

	/**
	 * Same value as the other two closed-emergency parameter classes.
	 */
	public static final int API_CHECKSUM = 257461142;
}
