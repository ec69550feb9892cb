package ws.galrarex.api.gui;

/**
 * Defines a combined emergency status, taking GEOS registration into account.
 * 
 */
public enum EmergencyStatus
{
	/**
	 * Emergency wasn't registered with GEOS.
	 */
	GEOS_NOT_REGISTERED ,
	
	/**
	 * Emergency was registered with GEOS and is still open there.
	 */
	GEOS_OPEN ,
	
	/**
	 * Emergency was registered with GEOS and its cancellation has been requested.
	 */
	GEOS_CANCEL_REQUESTED ,
	
	/**
	 * Emergency was registered with GEOS and is reported closed by GEOS.
	 */
	GEOS_CLOSED ,
	
	/**
	 * Emergency was registered with GEOS and was force-closed.
	 */
	GEOS_FORCE_CLOSED ,
	
	/**
	 * Emergency is open.
	 */
	OPEN ,
	
	/**
	 * Emergency is closed.
	 */
	CLOSED
}
