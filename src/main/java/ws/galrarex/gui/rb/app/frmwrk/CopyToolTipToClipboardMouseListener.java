/*
 * Mouse listener that registers itself on the given component. On each click it copies that
 * component's tooltip text to the system clipboard as a string.
 */
package ws.galrarex.gui.rb.app.frmwrk;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

/**
 * Copies tool tip to the clipboard, upon click event on <code>c</code>.
 */
public final class CopyToolTipToClipboardMouseListener extends MouseAdapter {
	/**
	 * Constructor.
	 * 
	 * @param c component.
	 */
	public CopyToolTipToClipboardMouseListener(final JComponent c) {
		// Self-registration means constructing the listener is enough to attach it.
		c.addMouseListener(this);
	}

	@Override
	public void mouseClicked(final MouseEvent e) {
		// The cast relies on the event source being a JComponent, which holds when the listener is
		// attached only through the constructor.
		final JComponent source = (JComponent)e.getSource();
		final StringSelection stringSelection = new StringSelection(source.getToolTipText());
		final Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
		// A null owner means nothing is notified when other content later replaces this text.
		clipboard.setContents( stringSelection, null );
	}
}
