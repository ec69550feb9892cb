package ws.galrarex.gui.rb.config.key;

import ws.galrarex.gui.frmwrk.config.key.SharedConfigKeys;

/**
 * Configuration key seed of the GalraRex administration client. Loads
 * "g11n/galrarexgui.properties" and "nong11n/galrarexgui.properties", plus
 * the shared, content pane mediator, enum and help topic anchor
 * configuration of its super interfaces.
 * 
 */
public
interface GalraRexGuiConfigKeys extends SharedConfigKeys
	{
	}
