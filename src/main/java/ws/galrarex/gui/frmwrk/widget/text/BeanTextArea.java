/*
 * Multi-line, word-wrapping text area bound to a non-Secret bean property through the shared
 * support.
 */
package ws.galrarex.gui.frmwrk.widget.text;

import java.awt.Dimension;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextArea;
import javax.swing.JTextField;

import ws.galrarex.util.bean.lang.Secret;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

public final class BeanTextArea extends JTextArea {
	
	
	
	public BeanTextArea (SimpleBeanSafeToProxy bean, String property) {
		
		setMinimumSize (new Dimension (120, 70));
		setLineWrap (true);
		setWrapStyleWord (true);
		// Borrows a fresh text field's border so that the area looks like the single-line fields.
		setBorder (new JTextField() .getBorder());
		m_support = new BeanTextWidgetSupport (this, bean, property);
		
		if (m_support .isSecret()) {
			
			throw new RuntimeException ("This component is not intended to be used for bean properties with the "
					+ Secret.class .getSimpleName() +	" annotation.");
		}
		
		addKeyListener (new TabKeyListener());
	}
	
	
	
	
	private final class TabKeyListener extends KeyAdapter {
		
		
		@Override
		public void keyPressed (KeyEvent e) {
			
			// Tab moves focus instead of inserting a tab character. Any modifier, not only Shift,
			// moves focus backward, and consuming the event keeps the tab out of the document.
			if (e .getKeyCode() == KeyEvent.VK_TAB) {
				
				if (e .getModifiers() > 0) {
					
					BeanTextArea.super.transferFocusBackward();
				}
				
				else {
					
					BeanTextArea.super.transferFocus();
				}
				
				e.consume();
			}
		}
	}
	
	
	
	
	private final BeanTextWidgetSupport m_support;
	
}
