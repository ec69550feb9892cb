package ws.galrarex.gui.frmwrk.config.frmwrk;

/**
 * Marker interface for configuration key seeds. Each interface extending this
 * one, named "*ConfigKeys", has its configuration loaded from the matching
 * lower-cased ".properties" resources by {@link GuiConfigurationImpl}.
 */
public
interface ConfigKeys
	{
	}
