/*
 * Picks an icon from the GUI configuration, keyed by a value read from the bean along a fixed
 * property path rather than by the raw cell value. The path is fixed at construction, and each
 * call walks it from the given bean.
 */
package ws.galrarex.gui.frmwrk.widget.table.render.icon;

import java.util.List;

import javax.swing.Icon;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.lang.CollectionFactory;
import ws.galrarex.util.lang.Validations;

public class EnumBeanTableIconRenderer implements BeanTableIconRenderer {
	private final GuiConfiguration m_gc;
	private final List<String> m_beanPropertyPath;
	
	public EnumBeanTableIconRenderer(GuiConfiguration gc, String... beanPropertyPath) {
		m_gc = gc;
		// The property names are stored in order, to be walked from the bean at each call.
		m_beanPropertyPath = CollectionFactory.toList(beanPropertyPath);
		Validations.verifyNotNull("Gui config", m_gc); 
	}
	
	@Override
	public Icon getIcon(BeanTableColumn column, SimpleBeanSafeToProxy bean, Object rawValue) {
		Object value = BeanUtils.getValueFromPropertyPath(bean, m_beanPropertyPath);
		// When nothing is found at the end of the path, the result is no icon.
		if (null == value) {
			return null;
		}
		// The key joins the value's class name, its text and ".image": for example, value RED of
		// class a.b.Color gives "a.b.Color.RED.image".
		return m_gc.getIcon(value.getClass().getName() + "." + value + ".image");
	}
}
