/*
 * Password field bound to a bean property marked Secret, where the shared support copies the
 * property into the field and writes edits back. In UNLESS_BEING_ENTERED mode, one listener
 * handles both focus and document events. It turns the echo character off while the field has
 * focus and is empty, and restores the original echo character when focus leaves.
 */
package ws.galrarex.gui.frmwrk.widget.text;

import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JPasswordField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.apache.log4j.Logger;

import ws.galrarex.util.bean.lang.Secret;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.lang.Validations;

public final class BeanPasswordField extends JPasswordField {
	
	
	
	/**
	 * @param hidePasswordMode If {@link BeanPasswordField.HidePassword#ALWAYS}, then
	 * 	the password will always be obfuscated */
	public BeanPasswordField (SimpleBeanSafeToProxy bean, String property, HidePassword hidePasswordMode) {
		
		setMinimumSize (new Dimension (50, getMinimumSize().height));
		m_support = new BeanTextWidgetSupport (this, bean, property);
		
		// This check runs after the support has already set the text and attached its listener.
		if (!m_support.isSecret()) {
			
			throw new RuntimeException ("This component is intended to be used only for bean properties with the "
																					+ Secret.class.getSimpleName() + " annotation.");
		}
		
		Validations.verifyNotNull ("Hide password mode", hidePasswordMode);
		
		// ALWAYS adds no listener, so the echo character JPasswordField starts with is never
		// changed.
		if (HidePassword.ALWAYS != hidePasswordMode) {
			
			MyDocumentListener listener = new MyDocumentListener();
			addFocusListener (listener);
			getDocument() .addDocumentListener (listener);
		}
	}
	
	
	public static enum HidePassword {
		ALWAYS,
		UNLESS_BEING_ENTERED
	}
	
	
	
	
	private final class MyDocumentListener implements DocumentListener, FocusListener {
		
		
		@Override
		public void insertUpdate (DocumentEvent e) {
			
			refresh();
		}
		
		
		@Override
		public void removeUpdate (DocumentEvent e) {
			
			refresh();
		}
		
		
		@Override
		public void changedUpdate (DocumentEvent e) {
			
			refresh();
		}
		@Override
		public void focusGained (FocusEvent e) {
			
			refresh();
		}
		
		
		@Override
		public void focusLost (FocusEvent e) {
			
			refresh();
		}
		
		
		/**
		 * Captured when the listener is created, before any refresh can clear it, so that it can
		 * be restored later.
		 */
		private final char m_echoChar = BeanPasswordField.super.getEchoChar();
		
		
		private void refresh() {
			
			// Once text is typed while the field has focus, neither branch runs. The echo
			// character therefore stays cleared and the typed text stays visible until focus is
			// lost.
			if (BeanPasswordField.super.isFocusOwner() && 0 == BeanPasswordField.super.getDocument() .getLength()) {
				
				BeanPasswordField.super.setEchoChar ((char) 0);
				LOG .info ("Password will be displayed in clear text since it is blank and has focus.");
			} else if (!BeanPasswordField.super.isFocusOwner()) {
				
				BeanPasswordField.super.setEchoChar (m_echoChar);
			}
		}
		
	}
	
	
	
	
	private final BeanTextWidgetSupport m_support;
	
	private static final Logger LOG = Logger.getLogger (BeanPasswordField.class);
	
}
