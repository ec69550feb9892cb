/*
 * Three-level severity used for derived statuses, running from NORMAL to ERROR.
 */
package ws.galrarex.api.gui;

public enum GenericStatus
{
	NORMAL ,
	WARNING ,
	ERROR ;
}
