package ws.galrarex.api.gui;

/**
 * Callback used to indicate the type of entity closing an emergency.
 * 
 */
public enum EmergencyCloserType
{
	/**
	 * Implies an emergency closed by the device itself.
	 */
	SELF ,
	
	/**
	 * Implies an emergency closed by user.
	 */
	USER ,
	
	/**
	 * Implies an emergency closed by emergency responder.
	 */
	EMERGENCY_RESPONDER ,
	
	/**
	 * Implies an emergency closed through GEOS.
	 */
	GEOS ,
	
	/**
	 * Applies to closed emergencies whose closer isn't known.
	 */
	UNKNOWN ;
}
