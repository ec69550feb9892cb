/*
 * Contract for turning one bean's column value into a Swing component, along with the horizontal
 * alignment its column uses.
 */
package ws.galrarex.gui.frmwrk.widget.table.render;

import javax.swing.JComponent;

import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

public interface BeanTableCellRenderer {
	JComponent render(BeanTableColumn column, SimpleBeanSafeToProxy bean, Object rawValue);
	
	int getHorizontalAlignment();
}
