/*
 * Contract for a menu entry that reports whether it is enabled and supplies its AWT component.
 */
package ws.galrarex.gui.frmwrk.widget.menu;

import java.awt.Component;

public
interface ActionMenuItem
{
	boolean isEnabled();
	Component getMenuComponent();
}
