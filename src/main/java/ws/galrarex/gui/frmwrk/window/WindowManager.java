/*
 * Builds and shows Swing windows from static methods: confirmation dialogs, error windows, modal
 * dialogs, non-modal frames, window closing and the application icons. Each public method hands a
 * Runnable worker to the AWT event thread. openModalWindow and openNonModalWindow read the
 * worker's window field after GuiUtils.invokeAndWaitOnAwtThread returns, while the window itself
 * is shown in a later event. openConfirmationWindow instead blocks a non-AWT caller on a latch
 * that is released when the dialog closes, and then throws CannotExecuteException unless OK was
 * accepted. The icon images are loaded once into a shared static list that is guarded by
 * synchronizing on it.
 */
package ws.galrarex.gui.frmwrk.window;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import org.apache.log4j.Logger;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.lang.InsignificantException;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.api.CannotExecuteException;
import ws.galrarex.gui.frmwrk.widget.event.AwtCoupledActionListener;
import ws.galrarex.gui.frmwrk.widget.event.CloseWindowActionListener;
import ws.galrarex.gui.frmwrk.widget.keystroke.CloseWindowKeystrokeAction;
import ws.galrarex.gui.frmwrk.widget.keystroke.KeystrokeActionUtils;
import ws.galrarex.gui.frmwrk.widget.keystroke.OpenLogsDirectoryKeystrokeAction;
import ws.galrarex.gui.frmwrk.widget.keystroke.ZipLogsAndOpenZipFileKeystrokeAction;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextField;
import ws.galrarex.gui.frmwrk.widget.text.ReadOnlyTextArea;
import ws.galrarex.gui.frmwrk.widget.visit.EnhanceComponentVisitor;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.lang.StringBean;
import ws.galrarex.util.lang.Validations;

// Accessed only via static methods - even though it's a gui element.
public final class WindowManager {

    // Not instantiable.
    private WindowManager() {
    }

    // =================================================================================================================
    // ENUMS

    public enum WindowResizable {
        /**
         * OpenWindowWorker compares only against YES, so NO gives a window the user cannot resize.
         */
        YES,
        NO
        ;
    }

    /**
     * LOW shows only the text and buttons. HIGH adds the orange warning icon and a field where the
     * user must type yes. EXTREME uses the other warning image and the same typing check.
     */
    public enum ConfirmationSeverity {
        LOW,
        HIGH,
        EXTREME,
        ;
    }

    // =================================================================================================================
    // CONFIRMATIONS

    public static void openExtraCostConfirmationWindow(final GuiConfiguration gc, final Component componentInParentWindow) {

        // LOW severity means one press of OK is enough. A cancel still surfaces as
        // CannotExecuteException from openConfirmationWindow.
        openConfirmationWindow(ConfirmationSeverity.LOW,
                               gc,
                               componentInParentWindow,
                               gc.getString("shared.confirmExtraCost.title"),
                               gc.getString("shared.confirmExtraCost.text")
                               );
    }

    /**
     * Blocks the caller until the dialog closes and returns normally only if OK was accepted. If
     * the dialog is cancelled, closed, or could not be opened for lack of an owner window,
     * m_retval stays false and the method throws.
     */
    public static void openConfirmationWindow(final ConfirmationSeverity severity,
                                              final GuiConfiguration gc,
                                              final Component componentInParentWindow,
                                              final String titleText,
                                              final String confirmationText) {

        // The latch wait below would block the event thread that has to build and later close the
        // dialog, so calling this on the AWT thread would deadlock.
        GuiUtils.verifyNotRunningOnAWTThread();

        final ConfirmationWindow window = new ConfirmationWindow(severity, gc, componentInParentWindow, titleText, confirmationText);

        // The dialog is built asynchronously, and this thread is synchronised only by the latch.
        GuiUtils.invokeLaterOnAwtThread(window);

        try {

            window.m_latch.await();
        }
        catch (final InterruptedException ix) {
            // An interrupt ends the wait as an unchecked exception, so m_retval is never
            // consulted.
            throw new RuntimeException(ix);
        }

        if (!window.m_retval) {
            throw new CannotExecuteException("Confirmation window was cancelled or rejected by user.");
        }
    }

    /**
     * Runs on the AWT thread to build the panel and open the modal dialog. It reports the outcome
     * to the waiting caller through m_retval and m_latch.
     */
    private static final class ConfirmationWindow implements Runnable {

        // - INPUT.

        private final ConfirmationSeverity m_severity;
        private final GuiConfiguration m_gc;
        private final Component m_componentInParentWindow;
        private final String m_titleText;
        private final String m_confirmationText;
        /**
         * The localized yes word is read once here. OkActionListener compares it, ignoring case,
         * with what the user typed.
         */
        private final String m_yes;

        // - INTERNAL.

        private final StringBean m_typeYes = BeanFactory.newBean(StringBean.class);
        /**
         * The count is one, and it is counted down exactly once: either by WindowClosedListener or
         * because no dialog could be opened. m_retval is volatile because it is written on the AWT
         * thread and read by the caller after the await.
         */
        private final CountDownLatch m_latch = new CountDownLatch(1);

        // - OUTPUT.

        private volatile boolean m_retval;

        private ConfirmationWindow(final ConfirmationSeverity severity,
                                   final GuiConfiguration gc,
                                   final Component componentInParentWindow,
                                   final String titleText,
                                   final String confirmationText) {

            super();

            m_severity = severity;
            m_gc = gc;
            m_yes = m_gc.getString("shared.yes");
            m_componentInParentWindow = componentInParentWindow;
            m_titleText = titleText;
            m_confirmationText = confirmationText;

            Validations.verifyNotNull("Severity", m_severity);
            Validations.verifyNotNull("Gui config", m_gc);
            Validations.verifyNotNull("Component in parent window", m_componentInParentWindow);
            Validations.verifyNotNull("Title text", m_titleText);
            Validations.verifyNotNull("Confirmation text", m_confirmationText);
        }

        @Override
        public void run() {

            // The grid has the icon in column 0, a 10px spacer in column 1 and the text in column
            // 2. Row 1 holds the spanning type-yes panel, row 2 a 10px gap, and row 3 the buttons,
            // trailing under the text. For LOW, columns 0 and 1 stay empty.
            final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));

            if (ConfirmationSeverity.LOW != m_severity) {

                // HIGH picks the orange warning image; EXTREME, the only other non-LOW value,
                // picks the plain one.
                retval.add(new JLabel(m_gc.getIcon(ConfirmationSeverity.HIGH == m_severity ? "shared.image.warning.large.orange" : "shared.image.warning.large")), new CC().cell(0, 0));
                retval.add(new JLabel(), new CC().cell(1, 0).width("10px"));
            }

            retval.add(new ReadOnlyTextArea(m_confirmationText), new CC().cell(2, 0).minWidth("500px"));

            if (ConfirmationSeverity.LOW != m_severity) {

                final JPanel panel = new JPanel(GuiUtils.createMigLayout(new LC()));

                panel.add(new JLabel(m_gc.getString("shared.confirmTypeYes")), new CC().cell(0, 0).alignX("trailing"));
                // The text field is bound to the "prop" property of m_typeYes, which
                // OkActionListener reads when OK is pressed.
                panel.add(new BeanTextField(m_typeYes, "prop"), new CC().cell(1, 0).alignX("leading").maxWidth("60px"));
                retval.add(panel, new CC().cell(0, 1).spanX());
            }

            final JPanel buttonPanel = new JPanel(GuiUtils.createMigLayout(new LC().insets("0px")));

            final JButton ok = new JButton(m_gc.getString("shared.ok"));
            ok.addActionListener(new OkActionListener());

            final JButton cancel = new JButton(m_gc.getString("shared.cancel"));
            // Cancel only closes the window, so m_retval stays false and the closed listener
            // releases the caller into CannotExecuteException.
            cancel.addActionListener(new CloseWindowActionListener(cancel));

            buttonPanel.add(ok, new CC().cell(0, 0));
            buttonPanel.add(new JLabel(), new CC().cell(1, 0).width("10px"));
            buttonPanel.add(cancel, new CC().cell(2, 0));

            retval.add(new JLabel(), new CC().cell(0, 2).height("10px"));
            retval.add(buttonPanel, new CC().cell(2, 3).alignX("trailing"));

            // A null size keeps the packed size. The component decides the owning window, and a
            // null result means no owner window was found.
            final JDialog dialog = WindowManager.openModalWindow(m_gc,
                                          retval,
                                          m_titleText,
                                          WindowResizable.NO,
                                          new WindowClosedListener(),
                                          null,
                                          m_componentInParentWindow
                                          );

            // With no dialog, no close event will ever arrive, so the latch is released here to
            // keep the caller from waiting forever.
            if (null == dialog) {

                m_latch.countDown();
                return;
            }

            // Queuing twice puts the focus request behind the event that OpenWindowWorker queued
            // to show the dialog, so Cancel, not OK, gets the initial focus.
            SwingUtilities.invokeLater(new Runnable() {

                @Override
                public void run() {

                    SwingUtilities.invokeLater(new Runnable() {

                        @Override
                        public void run() {

                            cancel.requestFocus();
                        }
                    });
                }
            });
        }

        /**
         * The dialogs use DISPOSE_ON_CLOSE, so windowClosed fires after OK, Cancel or the
         * title-bar close alike.
         */
        private final class WindowClosedListener extends WindowAdapter {

            @Override
            public void windowClosed(final WindowEvent e) {

                m_latch.countDown();
            }
        }

        private final class OkActionListener extends AwtCoupledActionListener {

            @Override
            public void actionPerformedOnAwtThread(final ActionEvent e) {

                // For non-LOW severities the typed text must match m_yes ignoring case, so "YES"
                // matches "yes". An untyped or null property makes equalsIgnoreCase false and
                // leads to the error branch.
                if (ConfirmationSeverity.LOW != m_severity && !m_yes.equalsIgnoreCase(m_typeYes.getProp())) {

                    // The type-yes prompt is reused as the error message. The confirmation dialog
                    // stays open, so the user can type again.
                    openErrorWindow(m_gc, m_componentInParentWindow, new RuntimeException(m_gc.getString("shared.confirmTypeYes")));
                }
                else {

                    // The flag is set before the close is requested, so it is already true when
                    // windowClosed counts the latch down.
                    m_retval = true;

                    // The source is the OK button, from which the enclosing window is located.
                    GuiUtils.closeWindow((Component) e.getSource());
                }
            }
        }
    }

    // =================================================================================================================
    // ERROR

    public static void openErrorWindow(final GuiConfiguration gc,
                                       final Component componentInParentWindow,
                                       final RuntimeException ex) {

        // InsignificantException and its subclasses are dropped silently. A null ex fails here
        // with NullPointerException from getClass.
        if (InsignificantException.class.isAssignableFrom(ex.getClass())) {
            return;
        }

        new ErrorWindowLauncher(gc, componentInParentWindow, ex);
    }

    // =================================================================================================================
    // MODAL DIALOG

    public static JDialog openModalWindow(final GuiConfiguration gc,
                                          final JPanel content,
                                          final String title,
                                          final WindowResizable resizable,
                                          final WindowListener windowListener,
                                          final Dimension windowSize,
                                          final Component componentInOwnerWindow) {

        // Builds a DOCUMENT_MODAL JDialog owned by the window that contains
        // componentInOwnerWindow. The result is null when no such window exists, because the
        // worker then never sets m_window.
        final OpenWindowWorker worker = new OpenWindowWorker(true,
                                                             gc,
                                                             title,
                                                             content,
                                                             resizable,
                                                             windowListener,
                                                             windowSize,
                                                             componentInOwnerWindow);

        // After this returns, m_window holds the built window or null. The dialog is made visible
        // only in a later AWT event.
        GuiUtils.invokeAndWaitOnAwtThread(worker);

        return (JDialog) worker.m_window;
    }

    // =================================================================================================================
    // NON-MODAL WINDOW

    public static JFrame openNonModalWindow(final GuiConfiguration gc,
                                            final JPanel content,
                                            final String title,
                                            final WindowResizable resizable,
                                            final WindowListener windowListener,
                                            final Dimension windowSize,
                                            final Component componentInParentWindow) {

        // For a JFrame the component has no owner role. It is used for positioning and, when
        // non-null, to enable the close keystroke.
        final OpenWindowWorker worker = new OpenWindowWorker(false,
                                                             gc,
                                                             title,
                                                             content,
                                                             resizable,
                                                             windowListener,
                                                             windowSize,
                                                             componentInParentWindow);

        GuiUtils.invokeAndWaitOnAwtThread(worker);

        return (JFrame) worker.m_window;
    }

    /**
     * On the AWT thread, enhances the content tree, creates the frame or dialog, and installs
     * keystrokes. It then sizes, positions and publishes the window before queuing its display.
     */
    private static final class OpenWindowWorker implements Runnable {

        // - INPUT.

        private final boolean m_modal;
        private final GuiConfiguration m_gc;
        private final String m_title;
        private final JPanel m_content;
        private final WindowResizable m_resizable;
        private final WindowListener m_windowListener;
        private final Dimension m_windowSize;

        /**
         * May be null for non-modal frames; modal dialogs need it to find an owner window.
         */
        private final Component m_componentInOwnerFrame;

        // - OUTPUT.

        private volatile Window m_window;

        private OpenWindowWorker(final boolean modal,
                                 final GuiConfiguration gc,
                                 final String title,
                                 final JPanel content,
                                 final WindowResizable resizable,
                                 final WindowListener windowListener,
                                 final Dimension windowSize,
                                 final Component componentInOwnerFrame) {

            super();

            m_modal = modal;
            m_gc = gc;
            m_title = title;
            m_content = content;
            m_resizable = resizable;
            m_windowListener = windowListener;
            m_windowSize = windowSize;
            m_componentInOwnerFrame = componentInOwnerFrame;

            Validations.verifyNotNull("Gui config", m_gc);
            Validations.verifyNotNull("Title", m_title);
            Validations.verifyNotNull("Content", m_content);
            Validations.verifyNotNull("Resizable", m_resizable);
        }

        @Override
        public void run() {

            // Enhancements are applied to every component of the tree before the content is placed
            // in a window and packed.
            GuiUtils.visitRecursively(m_content, new EnhanceComponentVisitor(m_gc));

            final Window window;

            if (!m_modal) {

                window = new JFrame(m_title);
                ((JFrame) window).setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
                ((JFrame) window).setResizable(WindowResizable.YES == m_resizable);
            }
            else {

                // A null component or a root that is not a Window aborts with a log entry and
                // leaves m_window null.
                final Window root = GuiUtils.getRoot(m_componentInOwnerFrame);

                if (null == root || !Window.class.isAssignableFrom(root.getClass())) {

                    LOG.error("Could not open window since no root found for " + m_componentInOwnerFrame + ".");
                    return;
                }

                // DOCUMENT_MODAL blocks input only to windows in the owner's hierarchy, not to
                // other top-level windows.
                window = new JDialog(root, m_title, Dialog.ModalityType.DOCUMENT_MODAL);
                ((JDialog) window).setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
                ((JDialog) window).setResizable(WindowResizable.YES == m_resizable);
            }

            // The close keystroke is only added when a reference component was given. The two log
            // keystrokes below are added in every case.
            if (null != m_componentInOwnerFrame) {

                KeystrokeActionUtils.install(m_content, new CloseWindowKeystrokeAction(m_content));
            }
            KeystrokeActionUtils.install(m_content, new OpenLogsDirectoryKeystrokeAction());
            KeystrokeActionUtils.install(m_content, new ZipLogsAndOpenZipFileKeystrokeAction());

            ((RootPaneContainer) window).getContentPane().add(m_content);

            // Sizing and positioning happen here, before the window is published and shown.
            initializeWindow(window);

            // Published only after full setup. The field is volatile so the thread that waited in
            // invokeAndWait sees it.
            m_window = window;

            LOG.info("Displaying " + window + "...");

            // For a modal dialog, setVisible blocks until the dialog closes, so showing it inside
            // this run would keep invokeAndWait from returning.
            SwingUtilities.invokeLater(new Runnable() { // Show the window in a later event.

                @Override
                public void run() {

                    launchWindow(window);
                }
            });
        }

        private void initializeWindow(final Window window) {

            // pack computes the preferred size, and an explicit windowSize then overrides it.
            // Centering comes afterwards so it uses the final size, and a null root centers on the
            // screen.
            window.pack();

            if (null != m_windowSize) {

                window.setSize(m_windowSize);
            }

            window.setLocationRelativeTo(GuiUtils.getRoot(m_componentInOwnerFrame));

            if (null != m_windowListener) {

                window.addWindowListener(m_windowListener);
            }

            // Each window gets a fresh copy of the cached icon list.
            window.setIconImages(WindowManager.getApplicationImageIcons(m_gc));
        }

        private void launchWindow(final Window window) {

            if (m_modal) {

                LOG.info("Displayed " + window + ".");
            }

            // For a modal dialog this call returns only once the dialog is closed, hence the
            // "Closed" log. For a frame it returns at once.
            window.setVisible(true);

            if (m_modal) {

                LOG.info("Closed " + window + ".");
            }
            else {

                window.toFront(); // Bring the new window in front of the others.
                window.toFront();

                LOG.info("Displayed " + window + ".");
            }
        }
    }

    // =================================================================================================================
    // CLOSING A WINDOW

    public static void closeWindow(final Component windowOrComponentInWindow) {

        // Callable from any thread. The null check runs now in the constructor, so the caller gets
        // IllegalArgumentException immediately rather than on the event thread.
        SwingUtilities.invokeLater(new CloseWindowWorker(windowOrComponentInWindow));
    }

    /**
     * Closes the window containing the component, together with any windows whose parent is that
     * window, by posting close requests.
     */
    private static final class CloseWindowWorker implements Runnable {

        private final Component m_windowOrComponentInWindow;

        private CloseWindowWorker(final Component windowOrComponentInWindow) {

            super();

            m_windowOrComponentInWindow = windowOrComponentInWindow;

            if (null == m_windowOrComponentInWindow) {

                throw new IllegalArgumentException("Component cannot be null.");
            }
        }

        @Override
        public void run() {

            // The root is expected to be a Window, because the event below casts it.
            final Component root = GuiUtils.getRoot(m_windowOrComponentInWindow);

            if (null == root) {

                LOG.error("Could not close window since no root for " + m_windowOrComponentInWindow + ".");
                return;
            }

            // A hidden root is skipped, so an already closed or hidden window gets no further
            // closing event.
            if (!root.isVisible()) {
                return;
            }

            // Child windows are handled first by running a nested worker inline on this thread,
            // which recurses through grandchildren depth-first.
            for (final Window w : Window.getWindows()) {

                if (root == w.getParent()) {

                    new CloseWindowWorker(w).run();
                }
            }

            // Posting WINDOW_CLOSING, rather than disposing directly, lets the default close
            // operation and listeners act as if the close button was pressed. With
            // DISPOSE_ON_CLOSE this leads to windowClosed.
            final WindowEvent event = new WindowEvent((Window) root, WindowEvent.WINDOW_CLOSING);

            // The event is processed later, so at this point the window is only closing, not
            // closed.
            Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(event);

            LOG.info("Closing " + root + "...");
        }
    }

    // =================================================================================================================
    // WINDOW ICONS

    public static List<Image> getApplicationImageIcons(final GuiConfiguration gc) {

        final List<Image> retval;

        // The list is filled lazily on the first call, using that caller's gc, and later gc
        // arguments are ignored. The lock makes concurrent first calls fill it only once.
        synchronized (APP_IMAGE_ICONS) {

            if (APP_IMAGE_ICONS.isEmpty()) {

                APP_IMAGE_ICONS.add(gc.getImage("shared.image.app.icon.48"));
                APP_IMAGE_ICONS.add(gc.getImage("shared.image.app.icon.32"));
                APP_IMAGE_ICONS.add(gc.getImage("shared.image.app.icon.24"));
                APP_IMAGE_ICONS.add(gc.getImage("shared.image.app.icon.16"));
            }

            // The list is returned as a copy in 48, 32, 24, 16 order, so callers cannot alter the
            // shared cache.
            retval = new ArrayList<>(APP_IMAGE_ICONS);
        }

        return retval;
    }

    /**
     * A cache shared by every call and window. It is empty until getApplicationImageIcons first
     * fills it.
     */
    private static final List<Image> APP_IMAGE_ICONS = new ArrayList<>();

    private static final Logger LOG = Logger.getLogger(WindowManager.class);
}
