/*
 * Keeps a text component and one bean property in sync. The constructor resolves the bean's API
 * class, records whether the getter carries Secret, and fills the component from the getter before
 * attaching a document listener. After that, every insert, remove or change event reads the
 * current property, compares it with the trimmed text, and calls the setter only when the two
 * differ. Reading supports only String and Number getter types, and writing supports String,
 * Double, Integer, Long and Float setter parameters.
 */
package ws.galrarex.gui.frmwrk.widget.text;

import java.lang.reflect.Method;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.lang.Secret;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.lang.Validations;
import ws.galrarex.util.lang.reflect.ReflectUtils;

final class BeanTextWidgetSupport {
	
	
	
	BeanTextWidgetSupport (JTextComponent component, SimpleBeanSafeToProxy bean,
													String property) {
		
		Validations.verifyNotNull ("Component", component);
		Validations.verifyNotNull ("Bean", bean);
		Validations.verifyNotNull ("Property", property);
		
		// Getters and setters are looked up on the class returned by BeanFactory.getApi, not on
		// the runtime class of the bean.
		m_clazz = BeanFactory .getApi (bean.getClass());
		m_bean = bean;
		m_property = property;
		m_component = component;
		Method reader = BeanUtils .getReader (m_clazz, m_property);
		m_secret = null != reader .getAnnotation (Secret.class);
		// The text is set before the listener is added, so this first fill does not write back to
		// the bean.
		m_component .setText (getTextForBeanPropertyValue());
		m_component .getDocument().addDocumentListener (new MyDocumentListener());
	}
	
	
	boolean isSecret() {
		
		return m_secret;
	}
	
	
	private String getTextForBeanPropertyValue() {
		
		try {
			
			Method reader = BeanUtils .getReader (m_clazz, m_property);
			
			if (!String .class .isAssignableFrom (reader .getReturnType()) &&
							!Number .class .isAssignableFrom (ReflectUtils .toNonPrimitiveType (reader .getReturnType()))) {
				
				throw new UnsupportedOperationException ("Method " + reader + " has an unsupported type: "
																				+ reader .getReturnType());
			}
			
			Object value = reader .invoke (m_bean);
			
			if (null == value) {
				
				value = "";
			}
			
			else {
				
				value = value.toString();
			}
			
			return (String) value;
		}
		
		catch (Exception ex) {
			
			throw new RuntimeException ("Failed to get " + m_clazz .getName() + "." + m_property + ".",
																	ex);
		}
	}
	
	
	private void updateBeanPropertyValue() {
		
		// The text is trimmed before comparing and writing, so leading or trailing spaces typed by
		// the user never reach a String property.
		String text = m_component .getText() .trim();
		
		try {
			
			String beanPropValue = getTextForBeanPropertyValue();
			
			// Equal values skip the setter call. For numbers the comparison is textual: typing
			// "1.0" against a stored Double 1.0 matches, but "1" does not, so it writes 1.0 again.
			if (beanPropValue .equals (text)) {
				
				return;
			}
			
			Method writer = BeanUtils .getWriter (m_clazz, m_property);
			Class<?> clazz = ReflectUtils .toNonPrimitiveType (writer .getParameterTypes() [0]);
			
			if (String .class == clazz) {
				
				writer .invoke (m_bean, text);
			}
			
			else {
				
				// Incomplete numeric input is treated as zero
				if (text .trim() .isEmpty() || ".".equals (text) || "-".equals (text) || "-.".equals (text)) {
					
					text = "0";
				}
				
				// Parse failures from valueOf, such as "abc" or "1.5" for an Integer, are wrapped
				// in the RuntimeException below and thrown to the document event's caller.
				if (Double.class.isAssignableFrom (clazz)) {
					
					writer .invoke (m_bean, Double.valueOf (text));
				}
				
				else if (Integer.class .isAssignableFrom (clazz)) {
					
					writer .invoke (m_bean, Integer.valueOf (text));
				}
				
				else if (Long.class .isAssignableFrom (clazz)) {
					
					writer .invoke (m_bean, Long.valueOf (text));
				}
				
				else if (Float.class .isAssignableFrom (clazz)) {
					
					writer .invoke (m_bean, Float.valueOf (text));
				}
				
				else {
					
					throw new UnsupportedOperationException ("Not supported: " + clazz);
				}
			}
		}
		
		catch (Exception ex) {
			
			throw new RuntimeException ("Failed to write " + m_clazz.getName() + "." + m_property + ".",
																	ex);
		}
	}
	
	
	
	
	private final class MyDocumentListener implements DocumentListener {
		
		
		@Override
		public void insertUpdate (DocumentEvent e) {
			
			updateOccurred();
		}
		
		
		@Override
		public void removeUpdate (DocumentEvent e) {
			
			updateOccurred();
		}
		
		
		@Override
		public void changedUpdate (DocumentEvent e) {
			
			updateOccurred();
		}
		
		
		private void updateOccurred() {
			
			updateBeanPropertyValue();
		}
		
	}
	
	
	
	
	private final boolean m_secret;
	private final Class<?> m_clazz;
	private final SimpleBeanSafeToProxy m_bean;
	private final String m_property;
	private final JTextComponent m_component;
}
