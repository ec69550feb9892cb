/*
 * Builds and shows the main administration window for a signed-in REST client. run() is called off
 * the Swing event thread: it builds the navigation tree and initializes its content panes there,
 * then blocks while the event thread assembles the action menu, menu bar, status bar and frame,
 * and closes any earlier frame. Subclasses supply the navigation tree, menu bar, status bar and
 * title, and may react once the frame is shown. Nested builders and commit actions back the exit,
 * log-off, about and read-only text dialogs, and a listener reflects in-flight REST requests on a
 * status-bar label.
 */
package ws.galrarex.gui.rb.launch;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import org.apache.log4j.Logger;

import ws.galrarex.api.lang.BuildInfo;
import ws.galrarex.api.rest.frmwrk.request.RestRequest;
import ws.galrarex.api.rest.request.Ping;
import ws.galrarex.api.rest.response.PingResponse;
import ws.galrarex.common.buildinfo.BuildInfoProvider;
import ws.galrarex.gui.frmwrk.app.init.ContentPaneInitializer;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.contentpane.ContentPaneChanger;
import ws.galrarex.gui.frmwrk.help.HelpActionListener;
import ws.galrarex.gui.frmwrk.help.HelpManager;
import ws.galrarex.gui.frmwrk.help.NoHelp;
import ws.galrarex.gui.frmwrk.launch.ApplicationFrameLauncher;
import ws.galrarex.gui.frmwrk.navpane.NavigationPaneNode;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.menu.BaseCustomCommitAction;
import ws.galrarex.gui.frmwrk.widget.menu.BaseMultiBeanCrudPanelBuilder;
import ws.galrarex.gui.frmwrk.widget.text.ReadOnlyTextArea;
import ws.galrarex.gui.rb.app.frmwrk.GalraRexContentPaneMediatorInitParams;
import ws.galrarex.gui.rb.launch.buildmgmt.GuiBuildManager;
import ws.galrarex.sdk.rb.client.RestActivityListener;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.lang.CollectionFactory;
import ws.galrarex.util.lang.Duration;
import ws.galrarex.util.lang.Platform;
import ws.galrarex.util.lang.Validations;

abstract class BaseAdministrationLauncher
implements Runnable
{
    /**
     * Organization id and build manager are stored without checks; frameToClose may be null,
     * meaning there is no earlier window to replace.
     */
    protected BaseAdministrationLauncher(UUID organizationId, GuiBuildManager guiDistributionManager, GuiConfiguration gc,
                                         HelpManager helpManager, BeansServiceManager serviceManager,
                                         GalraRexClient restClient, JFrame frameToClose) {
        m_organizationId = organizationId;
        m_guiDistributionManager = guiDistributionManager;
        m_gc = gc;
        m_helpManager = helpManager;
        m_serviceManager = serviceManager;
        m_restClient = restClient;
        m_frameToClose = frameToClose;

        // Checks run after the fields are assigned, so any null among these four fails
        // construction before run() can be reached.
        Validations.verifyNotNull("Gui config", m_gc);
        Validations.verifyNotNull("Help manager", m_helpManager);
        Validations.verifyNotNull("Service manager", m_serviceManager);
        Validations.verifyNotNull("REST client", m_restClient);
        // The user name must already be known to the client's support object, because getUsername
        // and the user panel lowercase it later without a null check.
        Validations.verifyNotNull("User name", m_restClient.getSupport().getUserName());
    }

    @Override
    public final void run() {
        // The navigation tree and content panes are built on the calling thread, and the Swing
        // work below is then handed to the event thread and waited for.
        GuiUtils.verifyNotRunningOnAWTThread();

        final String frameTitle = getFrameTitle();

        GalraRexContentPaneMediatorInitParams cpmInitParams = new GalraRexContentPaneMediatorInitParams(
                m_organizationId, m_gc, m_helpManager, m_serviceManager, m_restClient, m_guiDistributionManager);

        LOG.info("Constructing navigation pane...");
        final NavigationPaneNode rootNavPaneNode = constructNavigationPane();

        ContentPaneInitializer.initialize(rootNavPaneNode, cpmInitParams);

        LOG.info("Initialized navigation pane.");

        // Blocks the calling thread until the frame has been built, shown and the old frame
        // closed.
        GuiUtils.invokeAndWaitOnAwtThread(new Runnable() {
            @Override
            public void run() {
                // The action menu is made first so the same instance reaches both the subclass's
                // constructMenuBar and ApplicationFrameLauncher.
                final JMenu contentPaneActionMenu = constructContentPaneActionMenu();
                final JMenuBar menuBar = constructMenuBar(contentPaneActionMenu);
                final JPanel statusBar = constructStatusBar();
                // With no frame to replace, closing the new frame only disposes it; when it
                // replaces an earlier frame, closing it exits the application.
                ApplicationFrameLauncher launcher = new ApplicationFrameLauncher(m_gc, frameTitle,
                        menuBar, contentPaneActionMenu, rootNavPaneNode, statusBar,
                        null == m_frameToClose
                                ? JFrame.DISPOSE_ON_CLOSE
                                : JFrame.EXIT_ON_CLOSE);
                // Must be set before the help item is installed, because
                // ContextSensitiveHelpAction captures the changer at construction.
                m_changer = launcher.getContentPaneChanger();
                // The help item is appended to whatever menu the subclass put last, so the bar
                // must hold at least one menu.
                installContextSensitiveMenuHelp(menuBar.getMenu(menuBar.getMenuCount()-1));
                JFrame frame = launcher.run();
                // The old frame is switched to DISPOSE_ON_CLOSE first so that closing it only
                // disposes that window instead of running whatever close operation it had, which
                // could end the application now living in the new frame.
                if(null != m_frameToClose) {
                    m_frameToClose.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                    GuiUtils.closeWindow(m_frameToClose);
                }
                // Called last, on the event thread, after the new frame is shown and the old one
                // closed.
                frameLaunchedOnAwtThread(frame);
            }
        });
    }

    private void installContextSensitiveMenuHelp(JMenu menu) {
        menu.add(new JMenuItem(new ContextSensitiveHelpAction(m_gc, m_helpManager, m_changer)));
    }

    /**
     * Menu action labelled from the shared.help key; each click builds a new HelpActionListener
     * from the help manager and content pane changer held here and forwards the event to it.
     */
    private static final class ContextSensitiveHelpAction extends AbstractAction {
        private final HelpManager m_helpManager;
        private final ContentPaneChanger m_changer;
        private ContextSensitiveHelpAction(GuiConfiguration gc, HelpManager helpManager, ContentPaneChanger changer) {
            super(gc.getString("shared.help"));
            m_helpManager = helpManager;
            m_changer = changer;
        }
        @Override
        public void actionPerformed(ActionEvent e) {
            new HelpActionListener(m_helpManager, m_changer).actionPerformed(e);
        }
    };

    /**
     * Hook for subclasses; the default does nothing. It runs on the event thread with the frame
     * returned by ApplicationFrameLauncher.
     */
    protected void frameLaunchedOnAwtThread(final JFrame frame) {
    }

    /**
     * Starts empty and titled from configuration; the same instance is passed to the menu bar
     * builder and the frame launcher.
     */
    private JMenu constructContentPaneActionMenu() {
        JMenu retval = new JMenu(m_gc.getString("shared.menu.action"));
        return retval;
    }

    protected abstract NavigationPaneNode constructNavigationPane();

    protected abstract JMenuBar constructMenuBar(JMenu contentPaneActionMenu);

    protected abstract JPanel constructStatusBar();

    protected abstract String getFrameTitle();

    /**
     * Status-bar labels share the configured dark blue colour; bold derives a bold variant of the
     * label's current font.
     */
    protected final JLabel getStatusBarLabel(boolean bold, String text) {
        JLabel retval = new JLabel(text);
        if(bold) {
            retval.setFont(retval.getFont().deriveFont(Font.BOLD));
        }
        retval.setForeground(m_gc.getColor("shared.color.galrarex.darkBlue"));
        return retval;
    }

    protected final JPanel getStatusBarPanel() {
        // Insets are 2px top and bottom and 10px left and right, inside a 1px gray line border.
        JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC().insets("2px", "10px", "2px", "10px")));
        retval.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
        return retval;
    }

    /**
     * Shows on a status-bar label whether REST requests are in flight. Requests are weak keys, so
     * one never reported complete does not stay listed once unreachable; the label is held weakly,
     * so the listener does not keep a discarded status bar alive. Every change posts the same
     * updater to the event thread.
     */
    protected static final class StatusBarGalraRexClientRestActivityListener
            implements RestActivityListener
    {
        protected StatusBarGalraRexClientRestActivityListener(GuiConfiguration gc, JLabel label) {
            m_iconActive = gc.getIcon("communicating.image");
            m_iconInactive = gc.getIcon("not.communicating.image");
            m_toolTipActive = gc.getString("communicating.tooltip");
            m_toolTipInactive = gc.getString("not.communicating.tooltip");
            m_toolTipRequest = gc.getString("communicating.tooltip.request");
            m_label = new WeakReference<JLabel>(label);
            // Posts an initial update so the label shows the inactive icon and tooltip before any
            // request starts.
            SwingUtilities.invokeLater(m_updater);
        }

        @Override
        public synchronized void requestBegun(RestRequest r) {
            m_activeRequests.put(r, new Duration());
            SwingUtilities.invokeLater(m_updater);
        }

        @Override
        public synchronized void requestCompleted(RestRequest r) {
            m_activeRequests.remove(r);
            SwingUtilities.invokeLater(m_updater);
        }

        private final class LabelUpdater
                implements Runnable
        {
            @Override
            public void run() {
                // Once the label has been collected there is nothing to update.
                JLabel label = m_label.get();
                if(null == label) {
                    return;
                }
                Map<RestRequest, Duration> activeRequests;
                // Copies the map under the listener's lock so iteration on the event thread cannot
                // collide with requestBegun or requestCompleted arriving from other threads, which
                // would otherwise risk a ConcurrentModificationException.
                synchronized (StatusBarGalraRexClientRestActivityListener.this) {
                    activeRequests = new HashMap<>(m_activeRequests);
                }
                if(activeRequests.isEmpty()) {
                    label.setIcon(m_iconInactive);
                    label.setToolTipText(m_toolTipInactive);
                } else {
                    // Tooltip is the active header, a blank line, then one line per request with
                    // {0} the request's simple class name and {1} its Duration text; two active
                    // requests give a header, a blank line and two request lines.
                    String text = m_toolTipActive + Platform.NEWLINE;
                    for(Map.Entry<RestRequest, Duration> e : activeRequests.entrySet()) {
                        text += Platform.NEWLINE;
                        text += MessageFormat.format(m_toolTipRequest, e.getKey().getClass().getSimpleName(),
                                e.getValue().toString());
                    }
                    label.setIcon(m_iconActive);
                    label.setToolTipText(text);
                }
            }
        };

        private final Icon m_iconActive;
        private final Icon m_iconInactive;
        private final String m_toolTipActive;
        private final String m_toolTipRequest;
        private final String m_toolTipInactive;
        private final WeakReference<JLabel> m_label;
        /**
         * Weak keys: entries disappear when a request object is no longer referenced elsewhere,
         * even without requestCompleted.
         */
        private final Map<RestRequest, Duration> m_activeRequests = new WeakHashMap<>();
        private final LabelUpdater m_updater = new LabelUpdater();
    }

    /**
     * Exit confirmation needs no background work; the panel only shows the configured confirmation
     * text.
     */
    @NoHelp
    protected final class ExitCrudPanelBuilder
            extends BaseMultiBeanCrudPanelBuilder<Identifiable>
    {
        @Override
        protected void initializeOffAwtThread() {
        }

        @Override
        public JPanel buildPanelOnAwtThread() {
            JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
            retval.add(new JLabel(m_gc.getString("shared.menu.exit.confirm")));
            return retval;
        }
    }

    protected final class ExitCrudCommitAction
            extends BaseCustomCommitAction<Identifiable>
    {
        /**
         * The window containing this component is the one closed on commit.
         */
        protected ExitCrudCommitAction(Component component) {
            m_component = component;
        }

        @Override
        public void execute(GuiConfiguration gc, Component componentInParentWindow, Set<Identifiable> beans) {
            // The configuration, parent component and beans passed in are ignored.
            GuiUtils.closeWindow(m_component);
        }

        @Override
        public String getTitleConfigKey() {
            return "shared.menu.exit";
        }

        private final Component m_component;
    }

    @NoHelp
    protected final class LogOffCrudPanelBuilder
            extends BaseMultiBeanCrudPanelBuilder<Identifiable>
    {
        @Override
        protected void initializeOffAwtThread() {
        }

        @Override
        public JPanel buildPanelOnAwtThread() {
            JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
            retval.add(new JLabel(m_gc.getString("shared.menu.logOff.confirm")));
            return retval;
        }
    }

    protected final class LogOffCrudCommitAction
            extends BaseCustomCommitAction<Identifiable>
    {
        @Override
        public void execute(GuiConfiguration gc, Component componentInParentWindow, Set<Identifiable> beans) {
            // Logging off restarts the application through the build manager rather than closing
            // the window.
            m_guiDistributionManager.restartApplication();
        }

        @Override
        public String getTitleConfigKey() {
            return "shared.menu.logOff";
        }
    }


    /**
     * About dialog: fetches the server's build information off the event thread and lays out
     * configured lines as a grid of labels and formatted values.
     */
    @NoHelp
    protected final class AboutPanelBuilder
            extends BaseMultiBeanCrudPanelBuilder<Identifiable>
    {
        /**
         * Volatile because it is written on a background thread in initializeOffAwtThread and read
         * on the event thread in buildPanelOnAwtThread; building before initialization finds it
         * null.
         */
        private volatile PingResponse m_pingResponse;

        private final String[] m_pattern;
        private final String[] m_args;

        /**
         * The pattern array is cloned; args are copied into a new list at build time.
         */
        protected AboutPanelBuilder(String[] pattern, String... args) {
            m_pattern = pattern.clone();
            m_args = args;
        }

        @Override
        protected void initializeOffAwtThread() {
            // One ping per dialog build; its response carries the server's build number, date and
            // path.
            m_pingResponse = m_restClient.ping(BeanFactory.newBean(Ping.class));
        }

        @Override
        public JPanel buildPanelOnAwtThread() {
            JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC().fill()));
            BuildInfo buildInfo = BuildInfoProvider.getBuildInfo();
            // Caller args take indexes {0} to {n-1}, then six build values follow: client build
            // number, client date, client path, server build number, server date, server path.
            // With two caller args the client build number is {2} and the server path {7}. The
            // list returned by toList must accept additions.
            List<String> args = CollectionFactory.toList(m_args);
            args.add(String.valueOf(buildInfo.getBuildNumber()));
            // The client build date is held as a string of epoch milliseconds and parsed, while
            // the server date is already numeric.
            args.add(DateFormat.getDateTimeInstance().format(new Date(Long.valueOf(buildInfo.getDate()))));
            args.add(buildInfo.getPath());
            args.add(String.valueOf(m_pingResponse.getServerBuildConfig().getBuildNumber()));
            args.add(DateFormat.getDateTimeInstance().format(new Date(m_pingResponse.getServerBuildConfig().getDate())));
            args.add(m_pingResponse.getServerBuildConfig().getPath());
            // Starts at -1 so the first pre-increment places content in row 0, and each pattern
            // takes exactly one row.
            int row = -1;
            for(String pattern : m_pattern) {
                // A null or blank entry becomes a 20px by 20px empty label in column 0, acting as
                // a spacer row.
                if(null == pattern || pattern.trim().isEmpty()) {
                    retval.add(new JLabel(), new CC().cell(0, ++row).height("20px").width("20px"));
                } else {
                    // An entry like "Server build|{3}" with no caller args shows "Server build"
                    // right-aligned in column 1 and the server build number in column 2 of the
                    // same row; only the first two pieces of the split are used.
                    if(pattern.contains("|")) {
                        String[] patterns = pattern.split(Pattern.quote("|"));
                        retval.add(new JLabel(patterns[0]), new CC().cell(1, ++row).alignX("trailing"));
                        retval.add(new JLabel(getFormattedText(patterns[1], args)), new CC().cell(2, row));
                    } else {
                        // Entries without a bar are shown as plain text spanning the row from
                        // column 0 and are not formatted.
                        retval.add(new JLabel(pattern), new CC().cell(0, ++row).spanX());
                    }
                }
            }
            return retval;
        }

        private String getFormattedText(String pattern, List<String> args) {
            return MessageFormat.format(pattern, CollectionFactory.toArray(Object.class, args));
        }
    }

    /**
     * Shows fixed text in a read-only area that grows to fill the panel.
     */
    @NoHelp
    protected class ReadOnlyTextPanelBuilder
            extends BaseMultiBeanCrudPanelBuilder<Identifiable>
    {
        protected ReadOnlyTextPanelBuilder(String text) {
            m_text = text;
        }

        @Override
        protected void initializeOffAwtThread() {
        }

        @Override
        public JPanel buildPanelOnAwtThread() {
            JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC().fill()));
            ReadOnlyTextArea ta = new ReadOnlyTextArea(m_text);
            retval.add(ta, new CC().grow().push());
            return retval;
        }

        private final String m_text;
    }

    protected final String getRegionEndpoint() {
        String endpoint = m_restClient.getSupport().getEndpoint().toLowerCase()
                .replace("http://", "").replace("https://", "");
        return endpoint;
    }

    /**
     * Plain caption in cell (0,0) and the bold endpoint in cell (1,0) inside a bordered status-bar
     * panel.
     */
    protected final JPanel constructRegionPanel() {
        String endpoint = getRegionEndpoint();
        JPanel retval = getStatusBarPanel();
        retval.add(getStatusBarLabel(false, m_gc.getString("statusBar.region")), new CC().cell(0, 0));
        retval.add(getStatusBarLabel(true, endpoint), new CC().cell(1, 0));
        return retval;
    }

    protected final String getUsername() {
        return m_restClient.getSupport().getUserName().toLowerCase();
    }

    /**
     * Same layout as the region panel, with the lowercased user name in bold.
     */
    protected final JPanel constructUserPanel() {
        JPanel retval = getStatusBarPanel();
        retval.add(getStatusBarLabel(false, m_gc.getString("statusBar.userName")), new CC().cell(0, 0));
        retval.add(getStatusBarLabel(true, getUsername()), new CC().cell(1, 0));
        return retval;
    }

    /**
     * Set once inside run on the event thread; null until then, and volatile so other threads see
     * it once set.
     */
    protected volatile ContentPaneChanger m_changer;
    protected final UUID m_organizationId;
    protected final GuiBuildManager m_guiDistributionManager;
    protected final GuiConfiguration m_gc;
    protected final HelpManager m_helpManager;
    protected final BeansServiceManager m_serviceManager;
    protected final GalraRexClient m_restClient;
    /**
     * Null when there is no earlier window; this choice also sets the new frame's close operation.
     */
    protected final JFrame m_frameToClose;

    protected static final Logger LOG = Logger.getLogger(BaseAdministrationLauncher.class);
}
