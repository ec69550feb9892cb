package ws.galrarex.gui.frmwrk.widget.event;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

import ws.galrarex.gui.frmwrk.util.GuiUtils;

/**
 * <p>A general-purposed {@link ActionListener} that ensures the
 * {@link #actionPerformedOnAwtThread(ActionEvent)} method is executed
 * on the AWT Thread regardless of what thread
 * {@link #actionPerformed(ActionEvent)} is invoked on.</p>
 */
public abstract class AwtCoupledActionListener implements ActionListener {
    @Override
    public final void actionPerformed(final ActionEvent e) {
        // On the event dispatch thread the subclass method runs at once, before this call returns;
        // from any other thread it is queued and runs later.
        if (SwingUtilities.isEventDispatchThread()) {
            actionPerformedOnAwtThread(e);
        } else {
            GuiUtils.invokeLaterOnAwtThread(new Runnable() {
                @Override
                public void run() {
                    actionPerformedOnAwtThread(e);
                }
            });
        }
    }

    /**
     * Entered through actionPerformed, this always runs on the event dispatch thread.
     */
    public abstract void actionPerformedOnAwtThread(ActionEvent e);
}
