/*
 * Drives a multi-page Swing wizard. Each page is initialized on a work-pool thread, then its panel
 * is built on the AWT thread and swapped into the middle row of the wizard frame. Launch runs
 * once, from a non-AWT thread: it shows a spinner window and gets the shared state from the first
 * page. It then builds the title area, separator lines and button bar on the AWT thread and loads
 * the first page, opening the real frame once that load ends. Next checks the current page and may
 * commit it, asking for confirmation except on the last step, before loading the page it returns
 * or closing the window when there is none. Previous walks back through a history list that each
 * load adds to, trims or clears, and the busy glass pane is shown while a page initializes or
 * commits.
 */
package ws.galrarex.gui.frmwrk.wizard;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;
import net.miginfocom.swing.MigLayout;

import org.apache.log4j.Logger;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.help.HelpActionListener;
import ws.galrarex.gui.frmwrk.help.HelpManager;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.util.GuiUtils.RootWindowResizeBehavior;
import ws.galrarex.gui.frmwrk.widget.event.AwtCoupledActionListener;
import ws.galrarex.gui.frmwrk.widget.event.AwtThreadDecouplingActionListener;
import ws.galrarex.gui.frmwrk.widget.event.CloseWindowActionListener;
import ws.galrarex.gui.frmwrk.widget.progress.BusyGlassPane;
import ws.galrarex.gui.frmwrk.widget.progress.BusySpinner;
import ws.galrarex.gui.frmwrk.widget.text.ReadOnlyTextArea;
import ws.galrarex.gui.frmwrk.widget.visit.EnhanceComponentVisitor;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.gui.frmwrk.window.WindowManager.WindowResizable;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.lang.Duration;
import ws.galrarex.util.lang.Validations;
import ws.galrarex.util.thread.wp.SystemWorkPool;

public final class WizardControllerImpl<S extends SimpleBeanSafeToProxy>
                                                     implements WizardController {

    /**
     * Stores the collaborators and makes the first page the current page; only the configuration,
     * service manager and first page are checked for null.
     */
    public WizardControllerImpl(final GuiConfiguration gc,
                                final HelpManager helpManager,
                                final BeansServiceManager serviceManager,
                                final WizardFirstPage<S> firstPage) {
        m_gc = gc;
        m_helpManager = helpManager;
        m_serviceManager = serviceManager;
        m_currentPage = firstPage;

        Validations.verifyNotNull("Gui config", m_gc);
        Validations.verifyNotNull("Service manager", m_serviceManager);
        Validations.verifyNotNull("First page", m_currentPage);
    }

    @Override
    public void launchOffAwtThread(final String titleConfigKey,
                                   final WindowListener windowClosedListener,
                                   final Component componentInOwnerWindow) {
        // Must be off the AWT thread because it blocks on invokeAndWait below and then prepares
        // the first page on the calling thread.
        GuiUtils.verifyNotRunningOnAWTThread();

        // getAndSet checks and marks in one atomic step, so only the first call proceeds, even
        // among concurrent calls; every later call throws.
        if (m_runInvoked.getAndSet(true)) {
            throw new IllegalStateException("Wizard instance already run.");
        }

        // A one-element array lets the anonymous Runnable hand the frame back to this thread;
        // invokeAndWait ensures the slot is filled before it is read below.
        final JFrame[] wizardComingUpFrame = new JFrame[1];

        GuiUtils.invokeAndWaitOnAwtThread(new Runnable() {
            @Override public void run() {
                wizardComingUpFrame[0] =
                    WindowManager.openNonModalWindow
                        (m_gc,
                         buildWizardComingUpPanel(),
                         m_gc.getString(titleConfigKey),
                         WindowResizable.NO,
                         null,
                         null,
                         componentInOwnerWindow);
            }
        });

        LOG.info("Initializing wizard instance...");

        // The first page gets a null state because the state does not exist yet; that page creates
        // it on the next line.
        m_currentPage.setInitParams(m_gc,
                                    m_helpManager,
                                    m_serviceManager,
                                    null);

        // The cast holds because the constructor stored a WizardFirstPage as the current page and
        // nothing has replaced it yet; this one state object is later given to every page in
        // PageInitializer.
        m_state = ((WizardFirstPage<S>)m_currentPage).createState();

        // Widget construction continues on the AWT thread; the spinner frame is passed along so it
        // can be closed once the first page has loaded.
        SwingUtilities.invokeLater(new MyWizardLauncher(titleConfigKey,
                                                        windowClosedListener,
                                                        componentInOwnerWindow,
                                                        wizardComingUpFrame[0]));
    }

    /**
     * Content of the temporary window: a busy spinner centred in a layout that fills the panel.
     */
    private JPanel buildWizardComingUpPanel() {
        JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC().fill()));

        retval.add(new BusySpinner(), new CC().alignX("center").alignY("center"));

        return retval;
    }

    /**
     * Queued with invokeLater, so it runs on the AWT thread; builds every wizard widget and starts
     * loading the first page.
     */
    private final class MyWizardLauncher implements Runnable {
        private MyWizardLauncher(final String titleConfigKey,
                                 final WindowListener windowClosedListener,
                                 final Component componentInOwnerWindow,
                                 final JFrame wizardComingUpFrame) {
            m_titleConfigKey = titleConfigKey;
            m_windowClosedListener = windowClosedListener;
            m_componentInOwnerWindow = componentInOwnerWindow;
            m_wizardComingUpFrame = wizardComingUpFrame;
        }

        @Override public void run() {
            // The buttons, title and description must exist before buildWizard runs, because the
            // top and bottom panels place these same fields; the help button only gets its
            // listener per page, in LoadPageToWizard.
            LOG.info("Starting up wizard instance...");

            // gather resources
            m_buttonHelp =
                new JButton(m_gc.getString("shared.help"));
            m_buttonCancel =
                new JButton(m_gc.getString("shared.cancel"));
            m_buttonNext =
                new JButton(m_gc.getString("shared.next"));
            m_buttonPrevious =
                new JButton(m_gc.getString("shared.previous"));
            m_title =
                new JLabel();
            m_description =
                new ReadOnlyTextArea();

            // wire in stuff
            m_mainPanel = buildWizard();

            // Cancel closes the window that contains the main panel, which is the wizard frame.
            m_buttonCancel.addActionListener
                (new CloseWindowActionListener(m_mainPanel));
            // Next does its checks in actionPerformedOffAwtThread; Previous runs in
            // actionPerformedOnAwtThread, where loadPage requires it to be.
            m_buttonNext.addActionListener(new NextActionListener());
            m_buttonPrevious.addActionListener(new PreviousActionListener());

            // load the first page, then open the wizard frame
            loadPage(PageLoadedStateAction.CLEAR_PREVIOUS_PAGES,
                     m_currentPage,
                     new LaunchWizardFrameRunner());
        }

        /**
         * Launch arguments, kept for the frame that opens after the first page loads.
         */
        private final String m_titleConfigKey;
        private final WindowListener m_windowClosedListener;
        private final Component m_componentInOwnerWindow;
        private final JFrame m_wizardComingUpFrame;

        /**
         * The postLoadRunner for the first page. It runs on the AWT thread either at the end of
         * LoadPageToWizard or, if the page failed to initialize, queued from PageInitializer, so
         * the frame opens in both cases.
         */
        private final class LaunchWizardFrameRunner implements Runnable {
            @Override public void run() {
                GuiUtils.verifyRunningOnAWTThread();
                GuiUtils.closeWindow(m_wizardComingUpFrame);
                // m_frame is assigned only here; until then setGlassPaneVisible does nothing. The
                // frame is resizable, starts at 900x600 and carries the caller's close listener.
                m_frame = WindowManager.openNonModalWindow
                    (m_gc,
                     m_mainPanel,
                     m_gc.getString(m_titleConfigKey),
                     WindowResizable.YES,
                     m_windowClosedListener,
                     new Dimension(900, 600),
                     m_componentInOwnerWindow);

                m_frame.setAlwaysOnTop(true);

                // setGlassPaneVisible toggles this pane during later page loads and commits.
                m_frame.setGlassPane(new BusyGlassPane());

                LOG.info("Wizard instance ready.");
            }
        }
    }

    /**
     * Single column with no insets or vertical gap, so the 1px separators sit flush against the
     * panels around them.
     */
    private JPanel buildWizard() {
        // rows 0, 1, 3 and 4 are fixed; row 2 holds the current page panel.
        JPanel retval = new JPanel(new MigLayout("insets 0, gapy 0"));

        retval.add
            (buildTopPanel(),
             new CC().cell(0, 0).growX());
        // Separators are stretched across the width and pinned to exactly 1px high.
        retval.add
            (buildLine(),
             new CC().cell(0, 1).growX().height("1px").minHeight("1px"));
        retval.add
            (buildLine(),
             new CC().cell(0, 3).growX().height("1px").minHeight("1px"));
        retval.add
            (buildBottomPanel(),
             new CC().cell(0, 4).growX());

        return retval;
    }

    private JPanel buildLine() {
        // An empty coloured panel with zero insets; its 1px height comes from the constraints in
        // buildWizard.
        JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC().insets("0px")));
        retval.setBackground(m_gc.getColor("shared.color.galrarex.darkBlue"));
        return retval;
    }

    private JPanel buildTopPanel() {
        JPanel retval =
            new JPanel(GuiUtils.createMigLayout(new LC()));

        retval.setBackground(m_gc.getColor("shared.color.galrarex.lightGrey"));

        // Bold is derived from the label's own font, so family and size stay the same.
        m_title.setFont(m_title.getFont().deriveFont(Font.BOLD));

        retval.add(m_title, new CC().cell(0, 0));
        // The description grows with the width but its height is fixed at 47px, so a long
        // description does not shift the page area.
        retval.add(m_description, new CC().cell(0, 1).grow().pushX().height("47px").maxHeight("47px"));

        return retval;
    }

    private JPanel buildBottomPanel() {
        JPanel retval =
            new JPanel(GuiUtils.createMigLayout(new LC()));

        retval.setBackground(m_gc.getColor("shared.color.galrarex.lightGrey"));

        // Starting at -1 with pre-increment puts the first component in column 0; the bar uses
        // columns 0 to 7.
        int col = -1;

        // The pushX spacer in column 0 takes spare width and pushes the buttons right; the empty
        // labels of 1px and 30px are gaps, the widest setting Help apart.
        retval.add(new JLabel(), new CC().cell(++col, 0).pushX());
        retval.add(m_buttonPrevious, new CC().cell(++col, 0));
        retval.add(new JLabel(), new CC().cell(++col, 0).width("1px"));
        retval.add(m_buttonNext, new CC().cell(++col, 0));
        retval.add(new JLabel(), new CC().cell(++col, 0).width("1px"));
        retval.add(m_buttonCancel, new CC().cell(++col, 0));
        retval.add(new JLabel(), new CC().cell(++col, 0).width("30px"));
        retval.add(m_buttonHelp, new CC().cell(++col, 0));

        return retval;
    }

    /**
     * Must be called on the AWT thread. It shows the glass pane, which does nothing before the
     * frame exists, and hands the page to the work pool. The panel swap returns to the AWT thread
     * through LoadPageToWizard. postLoadRunner may be null.
     */
    private void loadPage(final PageLoadedStateAction plsa,
                          final WizardPage<S> page,
                          final Runnable postLoadRunner) {
        GuiUtils.verifyRunningOnAWTThread();

        setGlassPaneVisible(true);

        LOG.info("Loading wizard page " +
                 page.getClass().getSimpleName() +
                 "...");

        // we initialize the page on a background thread.
        SystemWorkPool.getInstance().submit
            (new PageInitializer(plsa, page, postLoadRunner));
    }

    /**
     * How m_previousPages changes once a page has loaded: Next without a commit adds the page
     * being left, Previous removes the page returned to, and launch or a commit clears the list.
     */
    private enum PageLoadedStateAction {
        REMOVE_FROM_PREVIOUS_PAGES,
        ADD_TO_PREVIOUS_PAGES,
        CLEAR_PREVIOUS_PAGES
    };

    private final class PageInitializer implements Runnable {
        private PageInitializer(final PageLoadedStateAction pageLoadedStateAction,
                                final WizardPage<S> page,
                                final Runnable postLoadRunner) {
            m_pageLoadedStateAction = pageLoadedStateAction;
            m_page = page;
            m_postLoadRunner = postLoadRunner;

            // Only the action and page are checked; a null postLoadRunner is allowed and skipped
            // later.
            Validations.verifyNotNull("Page loaded state action",
                                      m_pageLoadedStateAction);
            Validations.verifyNotNull("Page", m_page);
        }

        @Override public void run() {
            GuiUtils.verifyNotRunningOnAWTThread();

            final Duration duration = new Duration();

            try {
                LOG.info("Initializing wizard page " +
                         m_page.getClass().getSimpleName() +
                         "...");

                // Every page gets the same state object, created by the first page at launch.
                m_page.setInitParams(m_gc,
                                     m_helpManager,
                                     m_serviceManager,
                                     m_state);
                m_page.initializeOffAwtThread();

                LOG.info("Initialized wizard page " +
                         m_page.getClass().getSimpleName() +
                         " " +
                         "[" + duration + "].");
            } catch (RuntimeException ex) {
                // On failure the page is not shown and m_currentPage keeps its old value. The
                // postLoadRunner is still queued so that at launch the frame opens even though the
                // first page failed.
                LOG.warn("Failed to initialize " +
                         m_page.getClass().getSimpleName() +
                         ".",
                         ex);
                if (null != m_postLoadRunner) {
                    SwingUtilities.invokeLater(m_postLoadRunner);
                }
                WindowManager.openErrorWindow(m_gc, m_mainPanel, ex);
                return;
            } finally {
                // Runs on both success and failure, hiding the pane shown by loadPage or, after a
                // commit, by NextActionListener.
                setGlassPaneVisible(false);
            }

            // Building the panel must happen on the AWT thread, so it is queued only after
            // initialization succeeded.
            SwingUtilities.invokeLater(new LoadPageToWizard());
        }

        private final class LoadPageToWizard implements Runnable {
            @Override public void run() {
                // clean up any old data on the page.
                if (null != m_currentPanel) {
                    // Row 2 holds a single page panel; the old one goes before the new one is
                    // added.
                    m_mainPanel.remove(m_currentPanel);
                }

                Duration duration = new Duration();

                try {
                    LOG.info
                        ("Building wizard page panel for " +
                         m_page.getClass().getSimpleName() +
                         "...");

                    m_currentPanel = m_page.buildPanelOnAwtThread();

                    LOG.info
                        ("Built wizard page panel for " +
                         m_page.getClass().getSimpleName() +
                         " " +
                         "[" + duration + "].");

                    // A null panel is turned into an exception so it takes the same recovery path
                    // as a failed build.
                    if (null == m_currentPanel) {
                        throw new RuntimeException("Page built null panel.");
                    }
                } catch (RuntimeException ex) {
                    LOG.warn("Failed to build panel for " +
                             m_page.getClass().getSimpleName() +
                             ".",
                             ex);
                    // An empty panel stands in so the rest of the load still runs (title, history,
                    // buttons, help), leaving the wizard usable.
                    m_currentPanel =
                        new JPanel(GuiUtils.createMigLayout(new LC()));
                    WindowManager.openErrorWindow(m_gc, m_mainPanel, ex);
                }

                m_title.setText(m_gc.getString(m_page.getTitleConfigKey()));
                m_description.setText(m_gc.getString(m_page.getDescriptionConfigKey()));

                // Order matters: the history update runs before m_currentPage is replaced, so
                // ADD_TO_PREVIOUS_PAGES records the page being left. It also runs before
                // updateButtons, which enables Previous from the list size.
                invokePageLoadedStateAction();
                updateButtons();

                // From here on m_currentPage is the new page, which the help listener below and
                // the Next and Previous listeners use.
                WizardControllerImpl.this.m_currentPage = m_page;

                m_currentPanel.setBackground(m_gc.getColor("shared.color.galrarex.lightestGrey"));
                // grow and push let the page panel take all spare space in row 2.
                m_mainPanel.add(m_currentPanel,
                                new CC().cell(0, 2).grow().push());

                // Each new component is enhanced, then the window is revalidated without resizing
                // it.
                GuiUtils.visitRecursively
                    (m_currentPanel, new EnhanceComponentVisitor(m_gc));
                GuiUtils.revalidateRootComponent
                    (m_currentPanel, RootWindowResizeBehavior.DO_NOTHING);

                // remove old help action listeners so that help for the new
                // page is opened only once.
                for (ActionListener l : m_buttonHelp.getActionListeners()) {
                    // isAssignableFrom also matches subclasses of HelpActionListener; listeners of
                    // other types on the button are kept.
                    if (HelpActionListener.class.isAssignableFrom(l.getClass())) {
                        m_buttonHelp.removeActionListener(l);
                    }
                }

                m_buttonHelp.addActionListener
                    (new HelpActionListener(m_helpManager, m_currentPage));

                LOG.info("Loaded wizard page " +
                         m_page.getClass().getSimpleName() +
                         ".");

                // At launch this opens the frame; it runs after the panel is in place, so the
                // frame is laid out with the first page.
                if (null != m_postLoadRunner) {
                    m_postLoadRunner.run();
                }

                // A last revalidation lets the window grow if the new page needs more room; at
                // launch the frame has just been opened.
                GuiUtils.revalidateRootComponent
                    (m_buttonHelp, RootWindowResizeBehavior.MAKE_LARGER_AS_NECESSARY);
            }

            /**
             * Example without commits: launch on A clears the list; Next to B adds A, giving [A];
             * Next to C gives [A, B]. Previous takes B and removes it, leaving [A]; Previous again
             * takes A and leaves [], which disables the button.
             */
            private void invokePageLoadedStateAction() {
                switch (m_pageLoadedStateAction) {
                    case ADD_TO_PREVIOUS_PAGES :
                        m_previousPages.add(m_currentPage);
                        break;
                    case REMOVE_FROM_PREVIOUS_PAGES :
                        // List.remove(Object) drops the first element equal to m_page, the page
                        // Previous took from the end.
                        m_previousPages.remove(m_page);
                        break;
                    case CLEAR_PREVIOUS_PAGES :
                        m_previousPages.clear();
                        break;
                    // Reached only by a constant that has no case above.
                    default :
                        throw new UnsupportedOperationException
                            ("No code to support: " +
                             m_pageLoadedStateAction);
                }

                LOG.info
                    ("There are " +
                     m_previousPages.size() +
                     " previous pages the user could go back to.");
            }

            /**
             * Next becomes Finish on the last step. Previous is enabled only when the history is
             * non-empty, which PreviousActionListener relies on.
             */
            private void updateButtons() {
                if (m_page.isLastStep()) {
                    m_buttonNext.setText(m_gc.getString("shared.finish"));
                } else {
                    m_buttonNext.setText(m_gc.getString("shared.next"));
                }

                m_buttonPrevious.setEnabled(!m_previousPages.isEmpty());
            }
        }

        private final WizardPage<S> m_page;
        private final Runnable m_postLoadRunner;
        private final PageLoadedStateAction m_pageLoadedStateAction;
    }

    private final class NextActionListener extends AwtThreadDecouplingActionListener {
        @Override public void actionPerformedOffAwtThread(final ActionEvent e) {
            execute(false);
        }

        /**
         * confirmedCommit is true only when called from the OK button of the confirmation dialog.
         */
        private void execute(final boolean confirmedCommit) {
            // can the user move on?
            String error = m_currentPage.getErrorConfigKeyForContinuingNext();
            // A non-null key names a configured message; it is shown as an error and the wizard
            // stays on the current page.
            if (null != error) {
                RuntimeException ex =
                    new RuntimeException(m_gc.getString(error));

                LOG.info("Cannot proceed to next page in wizard.", ex);
                WindowManager.openErrorWindow(m_gc, m_mainPanel, ex);
                return;
            }

            // how the previous pages are updated once the next page loads.
            PageLoadedStateAction plsa = null;

            // commit current page?
            if (m_currentPage.isCommitUponNext()) {
                // no confirmation is asked for on the last page or once the
                // user has confirmed.
                if (!m_currentPage.isLastStep() && !confirmedCommit) {
                    // The modal dialog is opened on the AWT thread and this call returns; if the
                    // user presses OK, execute(true) runs the whole check again and commits.
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override public void run() {
                            WindowManager.openModalWindow
                                (m_gc,
                                 buildConfirmCommitPanel(),
                                 m_gc.getString
                                     ("shared.confirm.commit.title"),
                                 WindowResizable.YES,
                                 null,
                                 null,
                                 m_mainPanel);
                        }
                    });
                    return;
                }

                // we are ready to commit upon next, let us do so.
                LOG.info("Committing wizard page " +
                         m_currentPage.getClass().getSimpleName() +
                         "...");

                // After a successful commit the pane stays visible until the next page's
                // initialization ends or the window closes.
                setGlassPaneVisible(true);

                try {
                    // A commit clears the history, so Previous is disabled on the page that
                    // follows.
                    plsa = PageLoadedStateAction.CLEAR_PREVIOUS_PAGES;
                    m_currentPage.commit();

                    LOG.info
                        ("Committed wizard page " +
                         m_currentPage.getClass().getSimpleName() +
                         ".");
                } catch (RuntimeException ex) {
                    LOG.warn("Failed to commit wizard page " +
                             m_currentPage.getClass().getSimpleName() +
                             ".",
                             ex);
                    // On failure no page load follows, so the pane is hidden here; the page stays
                    // current.
                    setGlassPaneVisible(false);
                    WindowManager.openErrorWindow(m_gc, m_mainPanel, ex);
                    return;
                }
            } else {
                plsa = PageLoadedStateAction.ADD_TO_PREVIOUS_PAGES;
            }

            final WizardPage<S> nextPage = m_currentPage.getNextPage();

            // No next page means the wizard is done, and the window holding the main panel is
            // closed.
            if (null == nextPage) {
                GuiUtils.closeWindow(m_mainPanel);
            } else {
                // Copied to a final local so the anonymous Runnable can capture it.
                final PageLoadedStateAction pageLoadedStateAction = plsa;

                // loadPage must run on the AWT thread, so it is queued from this background thread
                // without a postLoadRunner.
                SwingUtilities.invokeLater(new Runnable() {
                    @Override public void run() {
                        loadPage(pageLoadedStateAction,
                                 nextPage,
                                 null);
                    }
                });
            }
        }

        /**
         * Each configured line gets a row plus a 10px spacer row, then a 20px spacer and the
         * button row come last. With two lines: rows 0 and 2 hold text, 1 and 3 are gaps, 4 is the
         * spacer and 5 the buttons.
         */
        private JPanel buildConfirmCommitPanel() {
            JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));

            int row = -1;

            for (String s : m_gc.getStringArray("shared.confirm.commit.text")) {
                retval.add(new JLabel(s), new CC().cell(0, ++row));
                retval.add(new JLabel(), new CC().cell(0, ++row).height("10px"));
            }

            retval.add(new JLabel(), new CC().cell(0, ++row).height("20px"));

            JButton ok =
                new JButton(m_gc.getString("shared.ok"));
            ok.addActionListener(new ConfirmCommitNextActionListener());
            JButton cancel =
                new JButton(m_gc.getString("shared.cancel"));
            // Cancel closes only the dialog; the page is neither committed nor left.
            cancel.addActionListener(new CloseWindowActionListener(retval));

            JPanel buttonPanel =
                new JPanel(GuiUtils.createMigLayout(new LC().insets("0px")));
            // The pushX spacer right-aligns OK and Cancel, with a 10px gap between them.
            buttonPanel.add
                (new JLabel(), new CC().cell(0,  0).pushX().growX());
            buttonPanel.add
                (ok, new CC().cell(1,  0));
            buttonPanel.add
                (new JLabel(), new CC().cell(2,  0).width("10px"));
            buttonPanel.add
                (cancel, new CC().cell(3,  0));

            retval.add(buttonPanel, new CC().cell(0, ++row).growX());

            return retval;
        }

        private final class ConfirmCommitNextActionListener
                                    extends AwtThreadDecouplingActionListener {
            @Override public void actionPerformedOffAwtThread
                                                  (final ActionEvent e) {
                // Closes the dialog holding the OK button, then reruns execute with the
                // confirmation given; the error check still runs first.
                GuiUtils.closeWindow((JComponent)e.getSource());
                execute(true);
            }
        }
    }

    private final class PreviousActionListener
                                      extends AwtCoupledActionListener {
        @Override public void actionPerformedOnAwtThread
                                                  (final ActionEvent e) {
            // Takes the newest entry. updateButtons keeps the button disabled while the list is
            // empty; on an empty list get(-1) would throw IndexOutOfBoundsException.
            WizardPage<S> previousPage =
                m_previousPages.get(m_previousPages.size() - 1);

            // The entry is removed only once the page has loaded; if its initialization fails, the
            // entry stays.
            loadPage(PageLoadedStateAction.REMOVE_FROM_PREVIOUS_PAGES,
                     previousPage,
                     null);
        }
    }

    /**
     * Page panel in row 2 of the main panel; null until the first page has loaded.
     */
    private JPanel m_currentPanel;
    /**
     * Starts as the first page and changes only when a page load reaches LoadPageToWizard.
     */
    private WizardPage<S> m_currentPage;
    private JPanel m_mainPanel;
    /**
     * Null until LaunchWizardFrameRunner opens the wizard frame.
     */
    private JFrame m_frame;
    private JButton m_buttonNext;
    private JButton m_buttonPrevious;
    private JButton m_buttonCancel;
    private JButton m_buttonHelp;
    private JLabel m_title;
    private ReadOnlyTextArea m_description;
    /**
     * Created once by the first page during launch and given to every page.
     */
    private S m_state;

    private final GuiConfiguration m_gc;
    private final HelpManager m_helpManager;
    private final BeansServiceManager m_serviceManager;

    // visited pages in order, the last one is where 'previous' goes.
    private final List<WizardPage<S>> m_previousPages =
        new ArrayList<WizardPage<S>>();

    /**
     * Before the frame exists, which includes the whole first-page load, this returns at once;
     * otherwise it waits through invokeAndWaitOnAwtThread for the change to be applied.
     */
    private void setGlassPaneVisible(final boolean visible) {
        if (null == m_frame) {
            return;
        }

        GuiUtils.invokeAndWaitOnAwtThread(new Runnable() {
            @Override public void run() {
                m_frame.getGlassPane().setVisible(visible);
            }
        });
    }

    /**
     * Set by the first launch; later launches throw.
     */
    private final AtomicBoolean m_runInvoked = new AtomicBoolean(false);

    private static final Logger LOG =
        Logger.getLogger(WizardControllerImpl.class);
}
