package ws.galrarex.gui.frmwrk.widget.keystroke;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.HashSet;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

import org.apache.log4j.Logger;

import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.util.lang.Validations;

/**
 * <p>Simplifies programmatically assigning keystrokes
 * to widgets and panels.</p>
 * 
 */
public final class KeystrokeActionUtils {
    private static final Logger LOG = Logger.getLogger(KeystrokeActionUtils.class);

    private KeystrokeActionUtils() {
        //  Not used.
    }

    /**
     * <p>Adds the supplied {@code action} to the outermost
     * {@link JComponent} ancestor of {@code c}, where
     * {@code c} may be either a panel or a widget. Unless you
     * are positively certain you will get what you want,
     * call this method rather than {@link #installDirectlyOn(JComponent, KeystrokeAction)}.</p>
     * @param c       the component to install the {@code action} on.
     * @param action   the action.
     */
    public static void install(JComponent c, KeystrokeAction action) {
        // Both install methods only queue the work on the event dispatch thread and return before
        // anything is installed.
        GuiUtils.invokeLaterOnAwtThread(new KeystrokeActionInstaller(action, c, true));
    }

    /**
     * <p>Directly adds the supplied {@code action} to {@code c},
     * without searching for its outermost {@link JComponent} ancestor.</p>
     * @param c       the component to install the {@code action} on.
     * @param action   the action.
     */
    public static void installDirectlyOn(JComponent c, KeystrokeAction action) {
        GuiUtils.invokeLaterOnAwtThread(new KeystrokeActionInstaller(action, c, false));
    }

    /*-*****************************************************************
     * PRIVATE SUBSECTION
     *****************************************************************/

    private static final class KeystrokeActionInstaller implements Runnable {
        private final KeystrokeAction m_action;
        private final JComponent m_installTarget;
        private final String m_name;

        private KeystrokeActionInstaller(KeystrokeAction action, JComponent component, boolean recursive) {
            m_action = action;
            // The outermost ancestor is found now, on the calling thread, so the component must
            // already be in its hierarchy; parents added later are not seen.
            m_installTarget = recursive ? getInstallTarget(component) : component;
            // The action key is the class name with its dots removed.
            m_name = action.getClass().getName().replace(".", "");
        }

        @Override
        public void run() {
            // Every string is parsed before either map changes, so an invalid one throws with
            // nothing half-installed.
            final Set<KeyStroke> keystrokes = new HashSet<KeyStroke>();
            for (String keystroke : m_action.getKeystrokesToRespondTo()) {
                KeyStroke ks = KeyStroke.getKeyStroke(keystroke);
                if (null == ks) {
                    throw new RuntimeException(keystroke + " is invalid.");
                }
                keystrokes.add(ks);
            }
            install(keystrokes);
        }

        private void install(Set<KeyStroke> keystrokes) {
            // This input map fires while focus is anywhere inside the target, which is why the
            // outermost ancestor catches keys for the whole content.
            final InputMap inputMap = m_installTarget.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
            final ActionMap actionMap = m_installTarget.getActionMap();
            Validations.verifyNotNull("Action map", actionMap);

            // The key comes only from the action's class, so a second instance of the same class
            // on this target is skipped, even with other keystrokes.
            final Object existingMapping = actionMap.get(m_name);
            if (null != existingMapping) {
                LOG.info(m_name + " already installed on "
                    + m_installTarget + ": " + actionMap.get(m_name));
                return;
            }

            for (KeyStroke ks : keystrokes) {
                inputMap.put(ks, m_name);
            }
            // The action entry is added after the keystrokes point to its key.
            actionMap.put(m_name, new LoggingKeystrokeAction(m_action));
        }
    }

    /**
     * Logs each keypress, then delegates; the delegate then applies its own threading.
     */
    private static final class LoggingKeystrokeAction extends AbstractAction {
        private final KeystrokeAction m_action;

        private LoggingKeystrokeAction(KeystrokeAction action) {
            m_action = action;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            LOG.info("Will invoke " + m_action.getClass().getSimpleName() + " due to keypress.");
            m_action.actionPerformed(e);
        }

        @Override
        public String toString() {
            return super.toString() + "[" + m_action + "]";
        }
    }

    /**
     * Climbs while the parent is a JComponent, stopping at the first component whose parent is
     * null or not Swing, such as a root pane under its frame.
     */
    private static JComponent getInstallTarget(JComponent component) {
        Container parent = component.getParent();
        if ((null != parent)
            && JComponent.class.isAssignableFrom(parent.getClass())) {
            return getInstallTarget((JComponent) parent);
        }
        return component;
    }
}
