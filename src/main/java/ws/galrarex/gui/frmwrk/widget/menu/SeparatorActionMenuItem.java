/*
 * A menu entry that supplies one separator, created with the item and returned on every call. It
 * is always reported as enabled.
 */
package ws.galrarex.gui.frmwrk.widget.menu;

import java.awt.Component;

import javax.swing.JPopupMenu;

public final class SeparatorActionMenuItem implements ActionMenuItem
{
    public SeparatorActionMenuItem ()
    {
    }

    @Override
    public boolean isEnabled ()
    {
        return true;
    }

    @Override
    public Component getMenuComponent ()
    {
        return m_component;
    }

    private final Component m_component = new JPopupMenu.Separator();
}
