package ws.galrarex.gui.frmwrk.widget.keystroke;

import java.awt.event.ActionListener;
import java.util.Set;

/**
 * <p>Common parent for all <i>keyboard</i> implementations of {@link ActionListener}.</p>
 */
public interface KeystrokeAction extends ActionListener {
    /**
     * Strings in KeyStroke.getKeyStroke syntax; one it cannot parse makes installation throw.
     */
    Set<String> getKeystrokesToRespondTo();
}
