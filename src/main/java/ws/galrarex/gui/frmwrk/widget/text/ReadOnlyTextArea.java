/*
 * Non-editable, word-wrapping text area with no border and a null background, so it takes its
 * parent's background and shows static text like a label.
 */
package ws.galrarex.gui.frmwrk.widget.text;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JTextArea;

public final class ReadOnlyTextArea extends JTextArea {
	
	
	
	public ReadOnlyTextArea() {
		
		setMinimumSize (new Dimension (120, 70));
		setLineWrap (true);
		setWrapStyleWord (true);
		setBorder (BorderFactory .createEmptyBorder());
		setEditable (false);
		setBackground (null);
	}
	
	
	public ReadOnlyTextArea (String text) {
		
		this();
		setText (text);
	}
	
}
