/*
 * Non-editable text field at least 120 pixels wide. The int constructor shows the number's decimal
 * string, so 42 becomes "42".
 */
package ws.galrarex.gui.frmwrk.widget.text;

import java.awt.Dimension;

import javax.swing.JTextField;

public final class ReadOnlyTextField extends JTextField {
	
	
	
	public ReadOnlyTextField() {
		
		setMinimumSize (new Dimension (120, getMinimumSize().height));
		setEditable (false);
	}
	
	
	public ReadOnlyTextField (int text) {
		
		this (String.valueOf (text));
	}
	
	
	public ReadOnlyTextField (String text) {
		
		this();
		setText (text);
	}
	
}
