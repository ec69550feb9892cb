/*
 * On control alt L, opens the logs directory given by EnhancedFileAppender with the platform's
 * default handler, through ExternalApplicationActionListener.launch.
 */
package ws.galrarex.gui.frmwrk.widget.keystroke;

import java.awt.event.ActionEvent;

import ws.galrarex.gui.frmwrk.widget.event.ExternalApplicationActionListener;
import ws.galrarex.util.lang.log.EnhancedFileAppender;

/**
 * <p>Opens the log files directory for viewing.</p>
 * 
 */
public final class OpenLogsDirectoryKeystrokeAction extends BaseKeystrokeAction implements KeystrokeAction {
    public OpenLogsDirectoryKeystrokeAction() {
        super("control alt L");
    }

    @Override
    public void actionPerformedOnAwtThread(ActionEvent e) {
        // launch runs here on the AWT thread, not in a work pool.
        ExternalApplicationActionListener.launch(EnhancedFileAppender.getLogsDirectory().toURI());
    }
}
