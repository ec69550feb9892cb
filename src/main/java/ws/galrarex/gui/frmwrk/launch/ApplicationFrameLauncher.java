/*
 * Builds and opens the main application window: a navigation tree on the left of a split pane, the
 * active content panel on the right and an optional status bar below. The constructor creates a
 * ContentPaneChanger bound to the content panel and root node, and the NavigationPane built in
 * createContentPanel drives that same changer. A listener stores each newly selected mediator
 * class name in Preferences under the window title, and run() reads it back to reopen the last
 * pane, falling back to the root's first child. Call run() after construction to show the frame.
 */
package ws.galrarex.gui.frmwrk.launch;

import java.awt.Dimension;
import java.awt.DisplayMode;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import org.apache.log4j.Logger;

import ws.galrarex.gui.frmwrk.app.ContentPaneMediator;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.contentpane.ContentPaneChanger;
import ws.galrarex.gui.frmwrk.contentpane.ContentPaneChangerImpl;
import ws.galrarex.gui.frmwrk.contentpane.ContentPaneChangerListener;
import ws.galrarex.gui.frmwrk.navpane.NavigationPane;
import ws.galrarex.gui.frmwrk.navpane.NavigationPaneNode;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.util.io.Preferences;
import ws.galrarex.util.lang.Validations;

public final class ApplicationFrameLauncher {
    /**
     * frameCloseBehavior is passed straight to JFrame.setDefaultCloseOperation in run(); menuBar,
     * contentPaneActionMenu and statusBar may be null.
     */
    public ApplicationFrameLauncher(GuiConfiguration gc,
                                    String title,
                                    JMenuBar menuBar,
                                    JMenu contentPaneActionMenu,
                                    NavigationPaneNode rootNavPaneNode,
                                    JPanel statusBar,
                                    int frameCloseBehavior) {
        m_gc = gc;
        m_title = title;
        m_menuBar = menuBar;
        m_rootNavPaneNode = rootNavPaneNode;
        m_statusBar = statusBar;
        m_frameCloseBehavior = frameCloseBehavior;

        // Only these three arguments are required; the checks run after the fields are assigned,
        // so a null one fails the constructor before the changer is built.
        Validations.verifyNotNull("Gui config", m_gc);
        Validations.verifyNotNull("Title config key", m_title);
        Validations.verifyNotNull("Root nav pane node", m_rootNavPaneNode);

        // m_contentPanel is already set by its field initializer, which runs before this
        // constructor body, so the changer can draw mediators into it.
        m_changer = new ContentPaneChangerImpl(m_gc, m_contentPanel, m_rootNavPaneNode);
        // This listener is what makes run() able to restore the last selection on the next launch.
        m_changer.addListener(new PreferencesUpdatingContentPaneChangerListener());

        if (null != contentPaneActionMenu) {
            m_changer.setContentPaneActionMenu(contentPaneActionMenu);
        }
    }

    /**
     * Stores the class name of each newly selected mediator in Preferences, keyed by this class
     * and the window title, so separate frames keep separate selections.
     */
    private final class PreferencesUpdatingContentPaneChangerListener implements ContentPaneChangerListener {
        @Override
        public void contentPaneChanged(Class<?> lastSelection, Class<?> newSelection) {
            // When the user changes the content pane, save the value to user preferences:
            Preferences.put(ApplicationFrameLauncher.class, m_title, newSelection.getName());
        }
    }

    /**
     * Starts the application frame and performs initialization.
     */
    public JFrame run() {
        // Uses the default screen's current display mode to size the new frame.
        LOG.info("Launching application frame " + m_title + "...");
        GraphicsDevice device = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();
        DisplayMode displayMode = device.getDisplayMode();

        // The frame starts at 84% of the screen in each direction, truncated: a 1920x1080 display
        // gives 1612x907.
        JFrame retval = WindowManager.openNonModalWindow(
                m_gc,
                createContentPanel(),
                m_title,
                WindowManager.WindowResizable.YES,
                null,
                new Dimension((int) (displayMode.getWidth() * 0.84), (int) (displayMode.getHeight() * 0.84)),
                null);
        // Keeps the window from being shrunk below 750x500 however small the screen is.
        retval.setMinimumSize(new Dimension(750, 500));
        retval.setDefaultCloseOperation(m_frameCloseBehavior);

        if (null != m_menuBar) {
            retval.setJMenuBar(m_menuBar);
        }

        // Set the current selection to the node you were on when the application closed:
        try {
            // With no stored preference the default "nopreference" makes Class.forName below
            // throw, which sends control to the catch block.
            String lastSelectedNode = Preferences.get(ApplicationFrameLauncher.class,
                                                                        m_title,
                                                                        "nopreference");
            // The cast is unchecked, so a stored name is not verified here to be a
            // ContentPaneMediator; any exception from loading or changing falls into the catch.
            @SuppressWarnings("unchecked")
            Class<? extends ContentPaneMediator<?>> clazz =
                    (Class<? extends ContentPaneMediator<?>>) Class.forName(lastSelectedNode);
            m_changer.change(clazz);
        } catch (Exception ex) {
            // The exception is only logged as a warning, since the first-node fallback still gives
            // a usable window.
            LOG.warn("Failed to set navigation pane selection to most recent from last instance.", ex);

            // Just set the selection to be the first node if the preference can't be applied
            @SuppressWarnings("unchecked")
            Class<? extends ContentPaneMediator<?>> clazz =
                    (Class<? extends ContentPaneMediator<?>>)m_rootNavPaneNode.getChildren().get(0).getMediator().getClass();
            m_changer.change(clazz);
        }

        LOG.info("Launched application frame " + m_title + ".");
        return retval;
    }

    private JPanel createContentPanel() {
        // Outer panel with 4-pixel insets; the split pane goes in row 0 and the optional status
        // bar in row 1.
        JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC().insets("4", "4", "4", "4").fill()));

        JPanel navigationPane = createNavigationPane();
        JSplitPane sp = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, navigationPane, m_contentPanel);
        // Starts the divider at the navigation pane's preferred width so the tree is fully visible
        // and the content panel gets the rest.
        sp.setDividerLocation(navigationPane.getPreferredSize().width);
        sp.setBorder(BorderFactory.createEmptyBorder());
        sp.setOneTouchExpandable(true);

        // grow and push let the split pane take all spare space, while the status bar only
        // stretches horizontally.
        retval.add(sp, new CC().cell(0, 0).grow().push());
        if (null != m_statusBar) {
            retval.add(m_statusBar, new CC().cell(0, 1).growX());
        }

        return retval;
    }

    private JPanel createNavigationPane() {
        // The navigation pane gets the same changer as the frame, so tree selections switch the
        // content panel and fire the preferences listener.
        return new NavigationPane(m_gc, m_rootNavPaneNode, m_changer).getScreen();
    }

    public ContentPaneChanger getContentPaneChanger() {
        return m_changer;
    }

    //--- Attributes ---//
    private final GuiConfiguration m_gc; // required
    private final String m_title; // required
    private final JMenuBar m_menuBar; // nullable
    private final NavigationPaneNode m_rootNavPaneNode; // required
    private final ContentPaneChanger m_changer;
    private final JPanel m_contentPanel = new JPanel(GuiUtils.createMigLayout(new LC().fill().insets("0px")));
    private final JPanel m_statusBar; // nullable
    private final int m_frameCloseBehavior;

    //--- Static ---//
    private static final Logger LOG = Logger.getLogger(ApplicationFrameLauncher.class);
}
