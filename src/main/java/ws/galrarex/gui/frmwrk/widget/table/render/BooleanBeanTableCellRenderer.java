/*
 * Renders a boolean-like cell value as one of two configured texts in a leading-aligned label.
 * Both texts are looked up once, at construction, for the chosen display mode. Each render then
 * only picks between them, so the labels stay the same for the renderer's whole life.
 */
package ws.galrarex.gui.frmwrk.widget.table.render;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.lang.Validations;

public final class BooleanBeanTableCellRenderer extends BaseBeanTableCellRenderer {
	private final String m_trueValue;
	private final String m_falseValue;
	
	public BooleanBeanTableCellRenderer(GuiConfiguration gc, BooleanBeanTableCellRendererDisplayMode mode) {
		super(SwingConstants.LEADING);
		Validations.verifyNotNull("Mode", mode);
		// Keys combine the mode's name with a suffix: for example, YES yields "YES.TRUE" and
		// "YES.FALSE", looked up under the display mode class.
		m_trueValue = gc.getBeanProperty(BooleanBeanTableCellRendererDisplayMode.class, mode + ".TRUE");
		m_falseValue = gc.getBeanProperty(BooleanBeanTableCellRendererDisplayMode.class, mode + ".FALSE");
	}

	@Override
	public JComponent render(BeanTableColumn column, SimpleBeanSafeToProxy bean, Object rawValue) {
		if (Boolean.TRUE.equals(rawValue)) {
			return new JLabel(m_trueValue);
		}
		if (Boolean.FALSE.equals(rawValue)) {
			return new JLabel(m_falseValue);
		}
		if (null != rawValue) {
			// Default to true for non-null values
			return new JLabel(m_trueValue);
		}
		// Only null reaches this point, so a missing value shows the false text.
		return new JLabel(m_falseValue);
	}
}
