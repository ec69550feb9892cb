/*
 * GEOS-side state of an emergency: not registered, open, cancel requested or closed.
 */
package ws.galrarex.api.gui;

public enum GeosEmergencyStatus
{
	NOT_REGISTERED ,
	OPEN ,
	CANCEL_REQUESTED ,
	CLOSED ;
}
