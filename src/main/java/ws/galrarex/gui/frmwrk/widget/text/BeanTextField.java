/*
 * Single-line text field bound to a non-Secret bean property through the shared support. Its
 * minimum width is chosen from the getter's MaxStringLength annotation unless a width is given
 * explicitly.
 */
package ws.galrarex.gui.frmwrk.widget.text;

import java.awt.Dimension;
import java.lang.reflect.Method;

import javax.swing.JTextField;

import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.Secret;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

public final class BeanTextField extends JTextField {
	
	
	
	public BeanTextField (SimpleBeanSafeToProxy bean, String property) {
		
		this (bean, property, calculateMinWidth (BeanUtils .getReader (bean.getClass(), property)));
	}
	
	
	/**
	 * Maps the annotated maximum length to a width in pixels: above 30 gives 300, 26 to 30 gives
	 * 200, 21 to 25 gives 150, and anything lower gives 100. A missing annotation gives null,
	 * which leaves the default minimum size.
	 */
	private static Integer calculateMinWidth (Method reader) {
		MaxStringLength msl = reader .getAnnotation (MaxStringLength.class);
		
		if (null == msl) {
			
			return null;
		}
		
		if (30 < msl .value()) {
			
			return 300;
		}
		
		if (25 < msl .value()) {
			
			return 200;
		}
		
		if (20 < msl .value()) {
			
			return 150;
		}
		
		return 100;
	}
	
	
	public BeanTextField (SimpleBeanSafeToProxy bean, String property, Integer minWidth) {
		
		if (null != minWidth) {
			
			this.setMinimumSize (new Dimension (minWidth, getMinimumSize().height));
		}
		
		m_support = new BeanTextWidgetSupport (this, bean, property);
		
		if (m_support .isSecret()) {
			
			throw new RuntimeException ("This component is not intended to be used for bean properties with the "
					+ Secret.class .getSimpleName() +	" annotation.");
		}
	}
	
	
	
	
	private final BeanTextWidgetSupport m_support;
	
}
