/*
 * Opens a URI with the platform's default browser or handler through java.awt.Desktop. It can be
 * driven by an action event or called directly through the static launch method. On the event path
 * the parent class runs launch off the AWT thread. Failures and unsupported platforms are logged
 * rather than thrown.
 */
package ws.galrarex.gui.frmwrk.widget.event;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.net.URI;

import org.apache.log4j.Logger;

import ws.galrarex.util.lang.Validations;

public final class ExternalApplicationActionListener extends AwtThreadDecouplingActionListener {
    private static final Logger LOG = Logger.getLogger(ExternalApplicationActionListener.class);
    private final URI m_uri;

    public ExternalApplicationActionListener(URI uri) {
        m_uri = uri;
        Validations.verifyNotNull("URI", m_uri);
    }

    @Override
    public void actionPerformedOffAwtThread(ActionEvent e) {
        launch(m_uri);
    }

    public static void launch(URI uri) {
        Validations.verifyNotNull("URI", uri);
        // Without Desktop support the method returns after a warning, so the caller sees no error.
        if (!Desktop.isDesktopSupported()) {
            LOG.warn(Desktop.class.getName() + " not supported on this platform.");
            return;
        }

        try {
            Desktop.getDesktop().browse(uri);
            LOG.info("Launched external application for: " + uri);
        } catch (Exception ex) {
            LOG.error("Failed to launch external application for URI: " + uri, ex);
        }
    }
}
