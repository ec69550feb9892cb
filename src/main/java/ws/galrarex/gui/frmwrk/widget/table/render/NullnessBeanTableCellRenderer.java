/*
 * Shows one of two configured texts, chosen only by whether the cell value is null; the content
 * itself is ignored.
 */
package ws.galrarex.gui.frmwrk.widget.table.render;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

public final class NullnessBeanTableCellRenderer extends BaseBeanTableCellRenderer {
	private final String m_nullValue;
	private final String m_nonNullValue;
	
	/**
	 * Both keys are resolved to strings once, here, so each render only chooses between the two
	 * stored texts.
	 */
	public NullnessBeanTableCellRenderer(GuiConfiguration gc, String nullConfigKey, String nonNullConfigKey) {
		super(SwingConstants.LEFT);
		m_nullValue = gc.getString(nullConfigKey);
		m_nonNullValue = gc.getString(nonNullConfigKey);
	}

	@Override
	public JComponent render(BeanTableColumn column, SimpleBeanSafeToProxy bean, Object rawValue) {
		return new JLabel(null == rawValue ? m_nullValue : m_nonNullValue);
	}
}
