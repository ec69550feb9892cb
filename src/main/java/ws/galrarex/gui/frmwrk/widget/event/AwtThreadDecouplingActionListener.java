package ws.galrarex.gui.frmwrk.widget.event;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

import ws.galrarex.util.thread.wp.SystemWorkPool;

/**
 * <p>A general-purposed {@link ActionListener} that ensures the
 * {@link #actionPerformedOffAwtThread(ActionEvent)} method is executed
 * off the AWT thread regardless of what thread
 * {@link #actionPerformed(ActionEvent)} is invoked on. When invoked
 * on the AWT thread, the work is handed to the {@link SystemWorkPool};
 * otherwise it runs directly on the calling thread.</p>
 */
public abstract class AwtThreadDecouplingActionListener implements ActionListener {
    @Override
    public final void actionPerformed(final ActionEvent e) {
        // Only a call from the event dispatch thread is handed to the pool and returns at once.
        if (SwingUtilities.isEventDispatchThread()) {
            SystemWorkPool.getInstance().submit(new Runnable() {
                @Override
                public void run() {
                    actionPerformedOffAwtThread(e);
                }
            });
        } else {
            // Any other caller runs the work itself and waits for it to finish.
            actionPerformedOffAwtThread(e);
        }
    }

    /**
     * Never runs on the event dispatch thread when entered through actionPerformed.
     */
    public abstract void actionPerformedOffAwtThread(ActionEvent e);
}
