/*
 * Ctrl+Alt+D, when installed on the simulator's button panel, disables every JButton directly
 * inside that panel, including subclasses.
 */
package ws.galrarex.gui.rb.simulator;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

import ws.galrarex.gui.frmwrk.widget.keystroke.BaseKeystrokeAction;
import ws.galrarex.gui.frmwrk.widget.keystroke.KeystrokeActionUtils;
import ws.galrarex.util.lang.Validations;

final class DisableSimulatorActionsKeystrokeAction extends BaseKeystrokeAction {

    /**
     * Installs itself on the panel during construction, so creating the object is enough to
     * activate the keystroke.
     */
    DisableSimulatorActionsKeystrokeAction(JPanel buttonsPanel) {
        super("control alt D");

        m_buttonsPanel = buttonsPanel;

        Validations.verifyNotNull("Buttons panel", m_buttonsPanel);

        KeystrokeActionUtils.install(m_buttonsPanel, this);
    }

    @Override
    public void actionPerformedOnAwtThread(ActionEvent e) {
        // Only direct children are checked, so buttons nested in inner containers are left
        // unchanged.
        for (int i = 0; i < m_buttonsPanel.getComponents().length; i++) {
            Component c = m_buttonsPanel.getComponents()[i];
            if (JButton.class.isAssignableFrom(c.getClass())) {
                ((JButton)c).setEnabled(false);
            }
        }
    }

    private final JPanel m_buttonsPanel;
}
