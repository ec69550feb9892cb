/*
 * Gives each keystroke action a fixed set of keystroke strings and runs its work on the AWT thread
 * through AwtCoupledActionListener. Subclasses supply only the keystrokes and
 * actionPerformedOnAwtThread.
 */
package ws.galrarex.gui.frmwrk.widget.keystroke;

import java.util.HashSet;
import java.util.Set;

import ws.galrarex.gui.frmwrk.widget.event.AwtCoupledActionListener;
import ws.galrarex.util.lang.CollectionFactory;

/**
 * <p>Abstract implementation of {@link KeystrokeAction}.</p>
 */
public abstract class BaseKeystrokeAction extends AwtCoupledActionListener implements KeystrokeAction {
    private final Set<String> m_keystrokesToRespondTo;

    protected BaseKeystrokeAction(String... keystrokesToRespondTo) {
        m_keystrokesToRespondTo = CollectionFactory.toSet(keystrokesToRespondTo);
    }

    @Override
    public final Set<String> getKeystrokesToRespondTo() {
        // Returns a fresh copy each call, so callers cannot change the stored set.
        return new HashSet<String>(m_keystrokesToRespondTo);
    }
}
