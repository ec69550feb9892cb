/*
 * On control alt I, copies a UUID's string form to the system clipboard. The static
 * copyToClipboard lets other code copy any UUID the same way.
 */
package ws.galrarex.gui.frmwrk.widget.keystroke;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.util.UUID;

import ws.galrarex.util.lang.Validations;

/**
 * <p>Copies a bean's ID.</p>
 * 
 */
public final class CopyBeanIdentifierToClipboardKeystrokeAction extends BaseKeystrokeAction {
    private final UUID m_id;

    public CopyBeanIdentifierToClipboardKeystrokeAction(UUID id) {
        super("control alt I");

        m_id = id;
        Validations.verifyNotNull("ID", m_id);
    }

    @Override
    public void actionPerformedOnAwtThread(ActionEvent e) {
        copyToClipboard(m_id);
    }

    /**
     * id must not be null, because toString is called on it directly with no check here.
     */
    public static void copyToClipboard(UUID id) {
        Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
        StringSelection stringSelection = new StringSelection(id.toString());
        // A null owner means no callback is made when another program later replaces the clipboard
        // contents.
        clipboard.setContents(stringSelection, null);
    }
}
