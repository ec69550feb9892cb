/*
 * Produces a table cell tooltip by reading a value along a fixed property path from the row's
 * bean, ignoring the column and the raw cell value. Without a configuration the tooltip is the
 * value's string form. With a configuration it is either the configuration's enum text for the
 * value, or a string looked up by a key built from the value.
 */
package ws.galrarex.gui.frmwrk.widget.table.tooltip;

import java.util.List;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.lang.CollectionFactory;

public final class BeanPropertyBeanTableToolTipProvider implements BeanTableToolTipProvider {
	
	
	
	public BeanPropertyBeanTableToolTipProvider (GuiConfiguration gc, String ... beanPropertyPath) {
		m_gc = gc;
		m_beanPropertyPath = CollectionFactory.toList (beanPropertyPath);
	}
	
	
	public BeanPropertyBeanTableToolTipProvider (String ... beanPropertyPath) {
		m_gc = null;
		m_beanPropertyPath = CollectionFactory.toList (beanPropertyPath);
	}
	
	
	/**
	 * Makes later lookups use the suffixed key form. It returns this instance so the call can be
	 * chained after construction.
	 */
	public BeanPropertyBeanTableToolTipProvider withToolTipConfigKeySuffix() {
		
		m_appendToolTipSuffix = true;
		return this;
	}
	
	
	@Override
	public String getToolTip (BeanTableColumn column, SimpleBeanSafeToProxy bean, Object rawValue) {
		
		Object retval = BeanUtils.getValueFromPropertyPath (bean, m_beanPropertyPath);
		
		// A null path value gives no tooltip. For example, a value of class a.B whose string is X
		// is looked up as a.B.X.toolTip.
		return null == retval ? null : null == m_gc ? retval.toString() : m_appendToolTipSuffix ?
				m_gc.getString (retval .getClass() .getName() + "." + retval + ".toolTip") : m_gc.getEnum (retval);
	}
	
	
	
	
	private volatile boolean m_appendToolTipSuffix;
	private final List <String> m_beanPropertyPath;
	private final GuiConfiguration m_gc;
	
}
