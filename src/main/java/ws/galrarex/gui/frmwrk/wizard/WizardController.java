package ws.galrarex.gui.frmwrk.wizard;

import java.awt.Component;
import java.awt.event.WindowListener;

/**
 * The single operation here runs a listener off the AWT thread rather than on the caller's thread.
 */
public interface WizardController {

    /**
     * Runs given window listener off the AWT thread.
     * 
     * @param windowTitle
     *            window title
     * @param windowListener
     *            window listener to run
     * @param callerWindow
     *            window calling this method
     */
    void launchOffAwtThread(final String windowTitle, final WindowListener windowListener, final Component callerWindow);

}
