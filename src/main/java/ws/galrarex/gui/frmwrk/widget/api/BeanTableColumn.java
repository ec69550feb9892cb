package ws.galrarex.gui.frmwrk.widget.api;

import java.util.List;

import ws.galrarex.gui.frmwrk.widget.table.render.BeanTableCellRenderer;
import ws.galrarex.gui.frmwrk.widget.table.render.icon.BeanTableIconRenderer;
import ws.galrarex.gui.frmwrk.widget.table.tooltip.BeanTableToolTipProvider;

/** Represents a bean bean-table column. */
public interface BeanTableColumn {

    /** Gets a list representing the bean property path to this column's data. */
    List<String> getBeanPropertyPath();

    /** Gets the title of this column (not for use with {@link BeanTableColumnGroup}s). */
    String getTitle();

    /** Gets the group this column belongs to or null if this column belongs to no group. */
    BeanTableColumnGroup getGroup();

    /** Gets the key used for looking up string values used for displaying the null value in this column. */
    String getNullDisplayValueConfigKey();

    /** Gets the cell renderer (possibly null to use default). */
    BeanTableCellRenderer getRenderer();

    /** Sets a custom tool tip provider. */
    BeanTableColumn toolTipProvider( BeanTableToolTipProvider provider );

    /** Gets the custom tool tip provider (null if not set). */
    BeanTableToolTipProvider getToolTipProvider();

    /** Gets the icon renderer for this column (null if not applicable). */
    BeanTableIconRenderer getIconRenderer();

    /** Gets the max column width or Integer.MAX_VALUE if no limit. */
    int getMaxPreferredColumnWidth();

}
