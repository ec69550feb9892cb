package ws.galrarex.gui.frmwrk.config.key;

import ws.galrarex.gui.frmwrk.config.frmwrk.ConfigKeys;

/**
 * Provides config properties for all content pane mediators. Keys are
 * specified in the exact format of the fully qualified names of mediator
 * classes.
 * 
 *
 */
public
interface ContentPaneMediatorsConfigKeys extends ConfigKeys
	{
	}
