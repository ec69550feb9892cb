package ws.galrarex.gui.frmwrk.config.key;

import ws.galrarex.gui.frmwrk.config.frmwrk.ConfigKeys;

/**
 * Provides config properties for Help documentation topic anchors.
 * 
 *
 */
public
interface HelpTopicAnchorConfigKeys extends ConfigKeys
	{
	}
