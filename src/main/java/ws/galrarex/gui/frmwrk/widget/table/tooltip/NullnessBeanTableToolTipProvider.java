/*
 * Chooses between two tooltip texts that are read once from the configuration at construction. One
 * is shown when the raw cell value is null. The other is a MessageFormat pattern that receives the
 * non-null value as argument {0}.
 */
package ws.galrarex.gui.frmwrk.widget.table.tooltip;

import java.text.MessageFormat;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

public final class NullnessBeanTableToolTipProvider implements BeanTableToolTipProvider {
	
	
	
	public NullnessBeanTableToolTipProvider (GuiConfiguration gc, String nullValueConfigKey,
																									String nonNullValueConfigKey) {
		m_nullValue = gc .getString (nullValueConfigKey);
		m_nonNullValue = gc .getString (nonNullValueConfigKey);
	}
	
	
	@Override
	public String getToolTip (BeanTableColumn column, SimpleBeanSafeToProxy bean, Object rawValue) {
		
		if (null == rawValue) {
			
			return m_nullValue;
		}
		
		// For example, the pattern "Set to {0}" with the value 5 gives "Set to 5".
		return MessageFormat .format (m_nonNullValue, rawValue);
	}
	
	
	
	
	private final String m_nullValue;
	private final String m_nonNullValue;
	
}
