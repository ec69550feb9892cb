/*
 * Polls the server on a recurring executor for the latest GUI build number and compares it with
 * the build number this client is running. When the two differ, it opens an always-on-top,
 * non-modal window on the Swing event thread that asks the user to restart. That window's button
 * fetches the latest build again and passes its number to GuiBuildManager.loggedIn before closing
 * the window. If a fetch fails with a message containing "(MFA)", the manager restarts the
 * application; any other failure only logs and skips that round. Polling starts only when
 * startPeriodicUpdateChecker is called.
 */
package ws.galrarex.gui.rb.launch.buildmgmt;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import org.apache.log4j.Logger;

import ws.galrarex.api.rest.request.GetLatestGuiBuild;
import ws.galrarex.api.rest.response.GetLatestGuiBuildResponse;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.event.AwtThreadDecouplingActionListener;
import ws.galrarex.gui.frmwrk.widget.progress.BusyGlassPane;
import ws.galrarex.gui.frmwrk.widget.text.ReadOnlyTextArea;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.lang.Validations;
import ws.galrarex.util.thread.RecurringRunnableExecutor;

final class GuiBuildPeriodicUpdateChecker {
    private static final Logger LOG = Logger.getLogger(GuiBuildPeriodicUpdateChecker.class);
    
    /**
     * Each start call replaces this with a newly started executor; volatile makes the new
     * reference visible to other threads.
     */
    private volatile RecurringRunnableExecutor m_periodicUpdateChecker;
    /**
     * Compared by inequality on every poll, so a server build that is either newer or older than
     * this one triggers the restart prompt.
     */
    private final int m_runningBuildNumber;
    private final GuiBuildManager m_manager;
    
    GuiBuildPeriodicUpdateChecker(GuiBuildManager manager, int runningBuildNumber) {
        m_manager = manager;
        m_runningBuildNumber = runningBuildNumber;
        Validations.verifyNotNull("Manager", m_manager);
    }
    
    void startPeriodicUpdateChecker(GuiConfiguration gc, GalraRexClient client) {
        // 1000L * 60 * 5 = 300,000 ms; the long literal makes the whole product long arithmetic.
        m_periodicUpdateChecker = new RecurringRunnableExecutor(new PeriodicUpdateChecker(gc, client), 1000L * 60 * 5); // 5 minutes
        m_periodicUpdateChecker.start();
    }
    
    /**
     * Runs on the executor's thread; the config and client it holds are used both for the poll and
     * for the upgrade button.
     */
    private final class PeriodicUpdateChecker implements Runnable {
        private final GuiConfiguration m_gc;
        private final GalraRexClient m_client;
        
        private PeriodicUpdateChecker(GuiConfiguration gc, GalraRexClient client) {
            m_gc = gc;
            m_client = client;
            Validations.verifyNotNull("Gui config", m_gc);
            Validations.verifyNotNull("Client", m_client);
        }
        
        @Override
        public void run() {
            GetLatestGuiBuildResponse response = getLatestGuiBuild();
            if (null == response) return; // Failed to get latest build
            if (m_runningBuildNumber == response.getResult().getBuildNumber()) return; // Up to date!
            LOG.info("Running GUI build is " + m_runningBuildNumber + ", but latest GUI build is " + response.getResult().getBuildNumber() + ".  Need to upgrade to latest GUI.");
            // The poll runs off the event thread, so window creation is posted with invokeLater;
            // each poll that still sees a different build opens another window.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    WindowManager.openNonModalWindow(
                            m_gc,
                            buildUpgradeNowContent(),
                            m_gc.getString("restartRequired.title"),
                            WindowManager.WindowResizable.YES,
                            null,
                            null,
                            null
                    ).setAlwaysOnTop(true);
                }
            });
        }
        
        /**
         * Turns any RuntimeException into null so callers just skip; an "(MFA)" message also
         * triggers restartApplication, and null is still returned afterward.
         */
        private GetLatestGuiBuildResponse getLatestGuiBuild() {
            try {
                return m_client.getLatestGuiBuild(BeanFactory.newBean(GetLatestGuiBuild.class));
            } catch (RuntimeException ex) {
                if (null != ex.getMessage() && ex.getMessage().contains("(MFA)")) {
                    LOG.warn("MFA code expiration detected.  Will restart application.", ex);
                    m_manager.restartApplication();
                }
                LOG.warn("Failed to get latest GUI build from server.", ex);
                return null;            
            }
        }
        
        /**
         * The outer panel puts the warning icon left of the inner panel. Inside, a pushY label
         * sits above the text and a 400px pushX spacer sits on row 2, which places the button in
         * column 1 of row 3 at the right.
         */
        private JPanel buildUpgradeNowContent() {            
            JButton button = new JButton(m_gc.getString("restartRequired.upgrade"));
            button.addActionListener(new UpgradeNowActionListener());
            JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
            retval.add(new JLabel(), new CC().cell(0, 0).pushY());
            retval.add(new ReadOnlyTextArea(m_gc.getString("restartRequired.text")), new CC().cell(0, 1).spanX().growX());
            retval.add(new JLabel(), new CC().cell(0, 2).width("400px").pushX());
            retval.add(button, new CC().cell(1, 3));
            JPanel parent = new JPanel(GuiUtils.createMigLayout(new LC()));
            parent.add(new JLabel(m_gc.getIcon("shared.image.warning.large.orange")), new CC().cell(0, 0));
            parent.add(retval, new CC().cell(1, 0));
            return parent;
        }
        
        private final class UpgradeNowActionListener extends AwtThreadDecouplingActionListener {
            @Override
            public void actionPerformedOffAwtThread(ActionEvent e) {
                final JButton button = (JButton) e.getSource();
                // This waits on the event thread so the button is disabled and the busy pane shown
                // before the blocking server call, which also stops repeat presses.
                GuiUtils.invokeAndWaitOnAwtThread(new Runnable() {
                    @Override
                    public void run() {
                        button.setEnabled(false);
                        JFrame frame = (JFrame) GuiUtils.getRoot(button);
                        frame.setGlassPane(new BusyGlassPane());
                        frame.getGlassPane().setVisible(true);
                    }
                });
                GetLatestGuiBuildResponse response = getLatestGuiBuild();
                if (null == response) return; // Failed to get latest build
                // Uses the build number fetched just now, which may be newer than the one that
                // raised the prompt, then closes the window holding the button.
                m_manager.loggedIn(m_gc, response.getResult().getBuildNumber(), m_client);
                WindowManager.closeWindow(button);
            }
        }
        
    }

}
