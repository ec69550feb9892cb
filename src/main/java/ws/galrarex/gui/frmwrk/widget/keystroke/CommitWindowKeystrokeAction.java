package ws.galrarex.gui.frmwrk.widget.keystroke;

import java.awt.event.ActionEvent;

import javax.swing.JButton;

/**
 * <p>Commits changes in the window when the user presses ENTER.</p>
 * 
 */
public final class CommitWindowKeystrokeAction extends BaseKeystrokeAction implements KeystrokeAction {
    private final JButton m_commitButton;

    /**
     * @param commitButton  the button to commit changes/save the object.
     */
    public CommitWindowKeystrokeAction(JButton commitButton) {
        super("ENTER");

        m_commitButton = commitButton;
    }

    @Override
    public void actionPerformedOnAwtThread(ActionEvent e) {
        // doClick presses the button and fires its listeners, so ENTER acts exactly like clicking
        // it.
        m_commitButton.doClick();
    }
}
