/*
 * Contract for choosing a cell icon from the column, its bean and the raw value.
 */
package ws.galrarex.gui.frmwrk.widget.table.render.icon;

import javax.swing.Icon;

import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

public interface BeanTableIconRenderer {
	Icon getIcon(BeanTableColumn column, SimpleBeanSafeToProxy bean, Object rawValue);
}
