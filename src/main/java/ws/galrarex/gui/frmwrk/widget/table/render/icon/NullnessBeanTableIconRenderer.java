/*
 * Chooses between two icons depending on whether a value, read from the bean along a property
 * path, is null. The raw cell value is ignored. Both icons are loaded from configuration once, at
 * construction, and every later call just returns one of them.
 */
package ws.galrarex.gui.frmwrk.widget.table.render.icon;

import java.util.List;

import javax.swing.Icon;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.lang.CollectionFactory;

public final class NullnessBeanTableIconRenderer implements BeanTableIconRenderer {
	private final Icon m_nullValueIcon;
	private final Icon m_nonNullValueIcon;
	private final List<String> m_beanPropertyPath;
	
	/**
	 * The two icons are resolved here and shared by every cell this renderer decides for.
	 */
	public NullnessBeanTableIconRenderer(GuiConfiguration gc, String nullValueConfigKey, String nonNullValueImageConfigKey, String... beanPropertyPath) {
		m_nullValueIcon = gc.getIcon(nullValueConfigKey);
		m_nonNullValueIcon = gc.getIcon(nonNullValueImageConfigKey);
		m_beanPropertyPath = CollectionFactory.toList(beanPropertyPath);
	}
	
	@Override
	public Icon getIcon(BeanTableColumn column, SimpleBeanSafeToProxy bean, Object rawValue) {
		// Properties are read in the given order, starting from the bean; a null result selects
		// the null-value icon.
		Object value = BeanUtils.getValueFromPropertyPath(bean, m_beanPropertyPath);
		if (null == value) {
			return m_nullValueIcon;
		}
		return m_nonNullValueIcon;
	}
}
