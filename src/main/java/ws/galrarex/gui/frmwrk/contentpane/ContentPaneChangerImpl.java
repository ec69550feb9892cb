/*
 * Swaps the screen shown in the application's content panel among mediators gathered from a
 * navigation-pane tree. The constructor walks the navigation nodes and indexes each mediator by
 * its runtime class. change runs on the AWT thread: it hides the old mediator, puts the new
 * mediator's screen into the panel, selects the matching JTree node, moves tree mouse listeners to
 * the BeanTableContainer components of the new screen, and then notifies listeners. setJTree must
 * be called before the first change, because the switch uses m_tree without a null check. The
 * action menu is rebuilt from the current mediator each time it opens.
 */
package ws.galrarex.gui.frmwrk.contentpane;

import java.awt.Component;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import net.miginfocom.layout.CC;

import org.apache.log4j.Logger;

import ws.galrarex.gui.frmwrk.app.ContentPaneMediator;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.help.NoHelp;
import ws.galrarex.gui.frmwrk.navpane.NavigationPaneNode;
import ws.galrarex.gui.frmwrk.navpane.NavigationTreeNode;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.api.ComponentVisitor;
import ws.galrarex.gui.frmwrk.widget.container.BeanTableContainer;
import ws.galrarex.gui.frmwrk.widget.menu.ActionMenuItem;
import ws.galrarex.util.lang.Validations;

@NoHelp
public final class ContentPaneChangerImpl implements ContentPaneChanger {

    /**
     * @param contentPanel of the application to change.
     */
    public ContentPaneChangerImpl(final GuiConfiguration gc, final JPanel contentPanel, final NavigationPaneNode rootNavPaneNode) {
        m_gc = gc;
        m_contentPanel = contentPanel;

        Validations.verifyNotNull("Gui config", m_gc);
        Validations.verifyNotNull("Content panel", contentPanel);

        // Only the root's descendants are registered; the root node's own mediator is not added to
        // the map.
        for (final NavigationPaneNode node : rootNavPaneNode.getChildren()) {
            processNavPaneNode(node);
        }
    }

    /** {@inheritDoc}. */
    @Override
    public void setJTree(final JTree jTree) {
        Validations.verifyNotNull("Tree", jTree);
        m_tree = jTree;
    }

    private void processNavPaneNode(final NavigationPaneNode node) {
        if (null == node) { return; }
        // Keys are runtime classes, so if two nodes carry mediators of the same class, the one
        // visited later replaces the earlier one.
        m_mediators.put(node.getMediator().getClass(), node.getMediator());

        for (final NavigationPaneNode child : node.getChildren()) {
            processNavPaneNode(child);
        }
    }

    /** {@inheritDoc}. */
    @Override
    public void change(final Class<? extends ContentPaneMediator<?>> contentPaneMediator) {
        GuiUtils.invokeAndWaitOnAwtThread(new Runnable() {
            @Override
            public void run() {
                // The old selection is captured before changeInternal overwrites m_selection.
                // Listeners still fire when the same pane is chosen again, with equal old and new
                // values. They do not fire if changeInternal throws.
                final Class<?> oldSelection = m_selection;
                changeInternal(contentPaneMediator);
                for (final ContentPaneChangerListener listener : m_listeners) {
                    listener.contentPaneChanged(oldSelection, m_selection);
                }
            }
        });
    }

    private void changeInternal(final Class<? extends ContentPaneMediator<?>> contentPaneMediator) {
        Validations.verifyNotNull("Content pane", contentPaneMediator);

        // Class objects are compared by identity, so choosing the current pane again changes
        // nothing on screen.
        if (m_selection == contentPaneMediator) { return; }

        // Lookup uses the exact class, so a subclass of a registered mediator is rejected here.
        if (!m_mediators.containsKey(contentPaneMediator)) {
            throw new IllegalStateException("Mediator unknown: "
                    + contentPaneMediator
                    + ".  Known mediators: "
                    + m_mediators.keySet());
        }

        final String old = null == m_selection ? "<none>" : m_selection.getName();
        LOG.info("Changing content pane from " + old + " to " + contentPaneMediator.getName() + "...");

        // Skipped on the first change, when no pane has been shown yet.
        if (null != m_selection) {
            m_mediators.get(m_selection).contentPaneVisible(false);
        }

        m_selection = contentPaneMediator;

        // The changer is handed to the mediator on every switch, before its screen is fetched.
        m_mediators.get(m_selection).setContentPaneChanger(this);
        final JPanel cp = m_mediators.get(m_selection).getScreen();

        m_contentPanel.removeAll();
        // The screen takes MigLayout cell (0,0) and grows and pushes to fill all free space.
        m_contentPanel.add(cp, new CC().cell(0, 0).grow().push());
        // After removeAll and add, the layout must be recomputed and the panel redrawn, or the old
        // screen can stay visible.
        m_contentPanel.revalidate();
        m_contentPanel.repaint();

        m_mediators.get(m_selection).contentPaneVisible(true);
        // If no tree node matches, the path is null and the tree selection is cleared.
        m_tree.setSelectionPath(findTreeCurrentSelection());

        // The previous screen's listeners are detached first, so tables that are no longer shown
        // stop receiving tree clicks.
        for (final MouseListener l : m_treeMouseListeners) {
            m_tree.removeMouseListener(l);
        }
        m_treeMouseListeners.clear();

        GuiUtils.visitRecursively(cp, new TreeMouseListenersFinder());

        for (final MouseListener l : m_treeMouseListeners) {
            m_tree.addMouseListener(l);
        }

        LOG.info("Changed content pane from " + old + " to " + contentPaneMediator.getName() + ".");
    }

    /**
     * Collects the mouse listener of each BeanTableContainer found in the new screen. The set
     * keeps out duplicate listeners.
     */
    private final class TreeMouseListenersFinder implements ComponentVisitor {

        @Override
        public void visit(final Component c) {
            if (BeanTableContainer.class.isAssignableFrom(c.getClass())) {
                m_treeMouseListeners.add(((BeanTableContainer<?>) c).getMouseListener());
            }
        }
    }

    /**
     * depthFirstEnumeration is postorder, so deeper nodes are checked before their ancestors. For
     * root→A→B, the order is B, A, root. A node matches when its mediator is the selected class or
     * a subclass of it. Every node's user object must be a NavigationTreeNode.
     */
    private TreePath findTreeCurrentSelection() {
        final DefaultMutableTreeNode root = (DefaultMutableTreeNode) m_tree.getModel().getRoot();

        final Enumeration<?> e = root.depthFirstEnumeration();
        while (e.hasMoreElements()) {
            final DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();

            if (m_selection.isAssignableFrom(((NavigationTreeNode) node.getUserObject()).getMediator().getClass())) {
                return new TreePath(node.getPath());
            }
        }
        return null;
    }

    /** {@inheritDoc}. */
    @Override
    public void addListener(final ContentPaneChangerListener listener) {
        Validations.verifyNotNull("Listener", listener);
        m_listeners.add(listener);
    }

    @Override
    public void setContentPaneActionMenu(final JMenu contentPaneActionMenu) {
        Validations.verifyNotNull("Menu bar", contentPaneActionMenu);
        m_contentPaneActionMenu = contentPaneActionMenu;
        // Each call attaches another listener to the menu it is given.
        m_contentPaneActionMenu.addMenuListener(new ContentPaneActionMenuListener());
    }

    private final class ContentPaneActionMenuListener implements MenuListener {

        @Override
        public void menuSelected(final MenuEvent e) {
            updateMenu();
        }

        @Override public void menuDeselected(final MenuEvent e) { /* NO-OP */ }
        @Override public void menuCanceled(final MenuEvent e) { /* NO-OP */ }

        private void updateMenu() {
            // Items are taken from the selected mediator each time the menu opens, so the menu
            // follows the pane on screen.
            updateMenu(m_mediators.get(m_selection).getActionMenu());
        }

        private void updateMenu(final List<ActionMenuItem> contentPaneActionMenuItems) {
            if (null == m_contentPaneActionMenu) { return; }

            // Old items are removed first so that entries from the previous pane do not pile up.
            m_contentPaneActionMenu.removeAll();
            for (final ActionMenuItem item : contentPaneActionMenuItems) {
                m_contentPaneActionMenu.add(item.getMenuComponent());
            }
        }
    }

    @Override
    public String getHelpTopicAnchor() {
        // Before the first change no pane is selected, so there is no help anchor.
        if (null == m_selection) { return null; }

        return m_mediators.get(m_selection).getHelpTopicAnchor();
    }

    /** Volatile to ensure visibility. */
    private volatile JMenu m_contentPaneActionMenu;
    private final JPanel           m_contentPanel;
    /**
     * Filled only in the constructor and read afterwards; keyed by each mediator's runtime class.
     */
    private final Map<Class<?>, ContentPaneMediator<?>> m_mediators = new HashMap<Class<?>, ContentPaneMediator<?>>();
    private final GuiConfiguration m_gc;
    /** Volatile to ensure memory visibility. */
    private volatile Class<?> m_selection;
    private final List<ContentPaneChangerListener> m_listeners = new CopyOnWriteArrayList<ContentPaneChangerListener>();
    /** Volatile to ensure memory visibility. */
    private volatile JTree m_tree;

    /**
     * Holds the tree mouse listeners of the current screen; rebuilt on every switch.
     */
    private final Set<MouseListener> m_treeMouseListeners = new HashSet<MouseListener>();

    private static final Logger LOG = Logger.getLogger(ContentPaneChanger.class);
}
