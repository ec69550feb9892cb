/*
 * Holds a column group's title and its enclosing parent group. The title is read once from the GUI
 * configuration by key at construction. The parent is null for a top-level group, since the table
 * model walks parents until it reaches null.
 */
package ws.galrarex.gui.frmwrk.widget.table.model;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumnGroup;
import ws.galrarex.util.lang.Validations;

public final class BeanTableColumnGroupImpl implements BeanTableColumnGroup {

    public BeanTableColumnGroupImpl(BeanTableColumnGroup group, GuiConfiguration gc, String groupNameConfigKey) {
        Validations.verifyNotNull("Gui config", gc);
        m_name = gc.getString(groupNameConfigKey);
        m_group = group;
    }
    
    public String getTitle() {
        return m_name;
    }
    
    @Override
    public BeanTableColumnGroup getGroup() {
        return m_group;
    }
    
    private final String m_name;
    private final BeanTableColumnGroup m_group;
}
