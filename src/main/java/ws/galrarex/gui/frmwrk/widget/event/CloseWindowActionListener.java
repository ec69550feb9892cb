/*
 * Closes the window that holds a given component when an action fires. The parent class makes sure
 * the work runs on the AWT thread, even when the action is fired from another thread.
 */
package ws.galrarex.gui.frmwrk.widget.event;

import java.awt.Component;
import java.awt.event.ActionEvent;

import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.util.lang.Validations;

public final class CloseWindowActionListener extends AwtCoupledActionListener {
    private final Component m_c;

    public CloseWindowActionListener(Component c) {
        m_c = c;
        Validations.verifyNotNull("Component", m_c);
    }

    @Override
    public void actionPerformedOnAwtThread(ActionEvent e) {
        GuiUtils.closeWindow(m_c);
    }
}
