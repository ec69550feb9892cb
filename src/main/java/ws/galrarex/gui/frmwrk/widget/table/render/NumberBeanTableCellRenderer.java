/*
 * Right-aligned renderer that prints the value's toString, for use in numeric columns.
 */
package ws.galrarex.gui.frmwrk.widget.table.render;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

public final class NumberBeanTableCellRenderer extends BaseBeanTableCellRenderer {
	public NumberBeanTableCellRenderer() {
		super(SwingConstants.RIGHT);
	}

	@Override
	public JComponent render(BeanTableColumn column, SimpleBeanSafeToProxy bean, Object rawValue) {
		// Needs a non-null value, since toString is called on it directly.
		return new JLabel(rawValue.toString());
	}
}
