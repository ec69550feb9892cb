/*
 * Right-aligned renderer that formats a Long duration through Duration at reduced granularity,
 * leaving null cells blank.
 */
package ws.galrarex.gui.frmwrk.widget.table.render;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.lang.Duration;

public final class DurationBeanTableCellRenderer extends BaseBeanTableCellRenderer {
	public DurationBeanTableCellRenderer() {
		super(SwingConstants.RIGHT);
	}	

	@Override
	public JComponent render(BeanTableColumn column, SimpleBeanSafeToProxy bean, Object rawValue) {
		if (null == rawValue) {
			return new JLabel();
		}
		// The Duration returned by setReducedGranularity supplies the label text through toString.
		Duration duration = new Duration((Long)rawValue).setReducedGranularity();
		return new JLabel(duration.toString());
	}
}
