/*
 * Builds a popup menu from the items' components in list order. Each component is fetched now, so
 * any enablement refresh in getMenuComponent happens at build time.
 */
package ws.galrarex.gui.frmwrk.widget.menu;

import java.util.List;

import javax.swing.JPopupMenu;

public final class MenuUtils
{
    private MenuUtils ()
    {
    }

    public static JPopupMenu getPopupMenu (List<ActionMenuItem> menu)
    {
        JPopupMenu retval = new JPopupMenu();
        for (ActionMenuItem item : menu)
        {
            retval.add(item.getMenuComponent());
        }

        return retval;
    }
}
