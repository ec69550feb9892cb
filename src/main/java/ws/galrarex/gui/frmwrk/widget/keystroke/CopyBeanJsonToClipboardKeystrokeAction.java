/*
 * On control alt J, puts the string that JsonBeanMarshaler.loggableString produces for a bean onto
 * the system clipboard. The work runs on the AWT thread.
 */
package ws.galrarex.gui.frmwrk.widget.keystroke;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;

import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.lang.Validations;
import ws.galrarex.util.marshal.JsonBeanMarshaler;

/**
 * <p>Copies a bean's JSON form
 * (as {@link JsonBeanMarshaler#loggableString}).</p>
 * 
 */
public final class CopyBeanJsonToClipboardKeystrokeAction extends BaseKeystrokeAction {
    private final SimpleBeanSafeToProxy m_bean;

    public CopyBeanJsonToClipboardKeystrokeAction(SimpleBeanSafeToProxy bean) {
        super("control alt J");

        m_bean = bean;
        Validations.verifyNotNull("Bean", m_bean);
    }

    @Override
    public void actionPerformedOnAwtThread(ActionEvent e) {
        Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
        // The JSON is built at keypress time, so it shows the bean's state then, not its state
        // when the action was constructed.
        StringSelection stringSelection = new StringSelection(JsonBeanMarshaler.loggableString(m_bean));
        // A null owner means no notice is given when the clipboard contents are replaced.
        clipboard.setContents(stringSelection, null);
    }
}
