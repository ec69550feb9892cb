package ws.galrarex.gui.frmwrk.config.key;

import ws.galrarex.gui.frmwrk.config.frmwrk.ConfigKeys;

/**
 * Provides config properties for all enumerations. Keys specified in the exact
 * format of the fully qualified name of the enum class so that enum properties
 * can be derived using
 * {@link ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration#getEnum(Object)}.
 * 
 *
 */
public
interface EnumConfigKeys extends ConfigKeys
	{
	}
