/*
 * Label whose text is a configured MessageFormat pattern filled with the current value of one bean
 * property, read reflectively. It refreshes on construction and whenever stateChanged receives an
 * event. It therefore stays current only while it is registered with whatever reports the bean's
 * changes.
 */
package ws.galrarex.gui.frmwrk.widget;

import java.lang.reflect.Method;
import java.text.MessageFormat;

import javax.swing.JLabel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.find.VariableTransform;
import ws.galrarex.util.lang.CollectionFactory;
import ws.galrarex.util.lang.Validations;

public final class BeanLabel extends JLabel implements ChangeListener {

	public BeanLabel(final GuiConfiguration gc,
			         final String configKey,
			         final SimpleBeanSafeToProxy bean,
			         final String property,
			         final VariableTransform<?> transform) {
		
		m_text = gc.getString(configKey);
		m_bean = bean;
		m_property = property;
		// The transform is not checked and may be null. The unchecked cast lets it take the raw
		// Object read from the bean.
		m_transform = (VariableTransform<Object>)transform;
		
		Validations.verifyNotNull("Text",m_text);
		Validations.verifyNotNull("Bean",m_bean);
		Validations.verifyNotNull("Bean property",m_property);

		refresh();
		
	}//BeanLabel(GuiConfiguration,String,SimpleBeanSafeToProxy,String,VariableTransform<?>)	
	
	public void stateChanged(ChangeEvent e) {
		refresh();
	}//stateChanged(ChangeEvent)
	
	public void refresh() {
		        
		if(null==m_transform) {
			// Without a transform, the value fills {0}. With one, the transformed result becomes
			// an argument array whose elements fill {0}, {1} and so on, in order.
			setText(MessageFormat.format(m_text,getCurrentValue()));
		} else {
			setText(MessageFormat.format(m_text,CollectionFactory.toArray(Object.class,m_transform.transform(getCurrentValue()))));
		}
		
	}//refresh()
	
	private Object getCurrentValue() {
		Method reader = BeanUtils.getReader(m_bean.getClass(),m_property);
		try {
			return reader.invoke(m_bean);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}		
	}//getCurrentValue()
	
	private final String m_text;
	private final SimpleBeanSafeToProxy m_bean;
	private final String m_property;
	private final VariableTransform<Object> m_transform;
	
}//class BeanLabel
