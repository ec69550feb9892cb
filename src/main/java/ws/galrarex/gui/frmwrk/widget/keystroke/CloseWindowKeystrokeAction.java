package ws.galrarex.gui.frmwrk.widget.keystroke;

import java.awt.Component;
import java.awt.event.ActionEvent;

import ws.galrarex.gui.frmwrk.widget.event.CloseWindowActionListener;

/**
 * <p>Closes the window when the user presses ESCAPE.</p>
 * 
 */
public final class CloseWindowKeystrokeAction extends BaseKeystrokeAction implements KeystrokeAction {
    private final CloseWindowActionListener m_listener;

    /**
     * @param componentInWindowToClose  a component belonging
     *                                                                                  to the window to be
     *                                                                                  closed.
     */
    public CloseWindowKeystrokeAction(Component componentInWindowToClose) {
        // ESCAPE must be a key name KeyStroke.getKeyStroke can parse, or installation throws.
        super("ESCAPE");

        m_listener = new CloseWindowActionListener(componentInWindowToClose);
    }

    @Override
    public void actionPerformedOnAwtThread(ActionEvent e) {
        // This already runs on the event dispatch thread, so the wrapped listener closes the
        // window at once instead of queueing.
        m_listener.actionPerformed(e);
    }
}
