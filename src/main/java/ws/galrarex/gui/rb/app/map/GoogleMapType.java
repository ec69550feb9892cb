/*
 * Map styles; each name, lowercased, becomes the request's maptype value.
 */
package ws.galrarex.gui.rb.app.map;

public enum GoogleMapType {
	HYBRID,
	ROADMAP
}
