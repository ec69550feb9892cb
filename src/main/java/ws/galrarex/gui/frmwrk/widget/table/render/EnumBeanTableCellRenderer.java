/*
 * Left-aligned renderer that asks the GUI configuration for the display text of the raw cell
 * value.
 */
package ws.galrarex.gui.frmwrk.widget.table.render;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.lang.Validations;

public final class EnumBeanTableCellRenderer extends BaseBeanTableCellRenderer {
	private final GuiConfiguration m_gc;
	
	public EnumBeanTableCellRenderer(GuiConfiguration gc) {
		super(SwingConstants.LEFT);
		m_gc = gc;
		// The check runs at construction, so a missing configuration shows up when the renderer is
		// built, not at the first render.
		Validations.verifyNotNull("Gui config", m_gc); 
	}

	@Override
	public JComponent render(BeanTableColumn column, SimpleBeanSafeToProxy bean, Object rawValue) {
		// The raw value is passed unchanged; what null or a non-enum value yields depends on the
		// configuration's getEnum.
		return new JLabel(m_gc.getEnum(rawValue));
	}
}
