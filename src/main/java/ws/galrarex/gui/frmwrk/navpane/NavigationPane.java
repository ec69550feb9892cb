/*
 * Shows a hierarchy of NavigationPaneNode objects as a Swing tree and switches the content pane
 * when the user picks an entry. The constructor converts the hierarchy depth-first into
 * DefaultMutableTreeNode objects. Each of these carries, as its user object, a NavigationTreeNode
 * with the configured title, icon and mediator. The constructor then hands the tree to the
 * ContentPaneChanger and registers a selection listener. Selecting a row passes the runtime class
 * of that row's mediator to ContentPaneChanger.change, and getScreen wraps the tree in a panel for
 * a layout.
 */
package ws.galrarex.gui.frmwrk.navpane;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeSelectionModel;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import ws.galrarex.gui.frmwrk.app.ContentPaneMediator;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.contentpane.ContentPaneChanger;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.ui.EnhancedTreeUI;
import ws.galrarex.util.lang.Validations;

public final class NavigationPane {
    private final JTree m_tree;
    private final GuiConfiguration m_gc;
    private final ContentPaneChanger m_contentPaneChanger;

    public NavigationPane(
            final GuiConfiguration gc,
            final NavigationPaneNode rootNavPaneNode,
            final ContentPaneChanger contentPaneChanger) {
        // Both collaborators are checked before the tree is built, because createRootTreeNode
        // reads every title and icon through m_gc.
        m_gc = gc;
        m_contentPaneChanger = contentPaneChanger;
        Validations.verifyNotNull("Gui config", m_gc);
        Validations.verifyNotNull("Content pane changer",
                m_contentPaneChanger);

        m_tree = new JTree(createRootTreeNode(rootNavPaneNode));
        // The root node is hidden, so its children appear as the top-level entries. Root handles
        // let those entries still be collapsed and expanded.
        m_tree.setRootVisible(false);
        m_tree.setShowsRootHandles(true);
        m_tree.setRowHeight(26);
        m_tree.setCellRenderer(new NavigationPaneCellRenderer());
        // Only one row can be selected at a time, so getLastSelectedPathComponent in the listener
        // names the single chosen entry.
        m_tree.getSelectionModel().setSelectionMode(
                TreeSelectionModel.SINGLE_TREE_SELECTION);
        m_tree.setUI(new EnhancedTreeUI());
        m_tree.setBorder(BorderFactory.createEmptyBorder());

        m_contentPaneChanger.setJTree(m_tree);

        m_tree.addTreeSelectionListener(new TreeSelectionChangeListener());

        // Every branch starts open; see expandAll for how nested levels are reached.
        expandAll(m_tree);
    }

    @SuppressWarnings("unchecked")
    private final class TreeSelectionChangeListener implements
            TreeSelectionListener {
        @Override
        public void valueChanged(final TreeSelectionEvent evt) {
            // The cast holds because every node in this tree comes from createRootTreeNode.
            final DefaultMutableTreeNode selected = (DefaultMutableTreeNode) m_tree
                    .getLastSelectedPathComponent();
            if (null == selected) {
                // Selection was cleared; nothing to switch to.
                return;
            }
            // The user object is the NavigationTreeNode built in createRootTreeNode. Only the
            // class of its mediator, not the instance, is passed on to change().
            final NavigationTreeNode node = (NavigationTreeNode) selected.getUserObject();
            final Class<? extends ContentPaneMediator<?>> mediatorClazz = (Class<? extends ContentPaneMediator<?>>) node
                    .getMediator().getClass();
            m_contentPaneChanger.change(mediatorClazz);
        }
    }

    /**
     * Expands rows until the visible row count stops growing. The loop re-reads getRowCount on
     * each step, so rows revealed by an expansion are visited in the same pass. If the count still
     * changed, another pass runs. For example, a hidden root with two children, each with one
     * child, shows 2 rows. The first pass grows this to 4, and a second pass still sees 4 and
     * stops.
     */
    private void expandAll(final JTree tree) {
        final int originalRowCount = m_tree.getRowCount();

        for (int i = 0; i < m_tree.getRowCount(); i++) {
            m_tree.expandRow(i);
        }

        // Did it expand anything? If so, check again.
        if (originalRowCount != m_tree.getRowCount()) {
            expandAll(tree);
        }
    }

    /**
     * Converts one NavigationPaneNode and, recursively, its children into Swing tree nodes,
     * keeping child order. A null node yields null. If m_gc returns null for the title or image
     * key, the NavigationTreeNode constructor throws, naming the mediator class.
     */
    private DefaultMutableTreeNode createRootTreeNode(
            final NavigationPaneNode node) {
        if (null == node) {
            return null;
        }
        final DefaultMutableTreeNode retval = new DefaultMutableTreeNode();

        // Add in the user object.
        retval.setUserObject(new NavigationTreeNode(m_gc.getString(node
                .getNavigationPaneTitleConfigKey()), m_gc.getIcon(node
                .getNavigationPaneImageConfigKey()), node.getMediator()));

        // Add in the children.
        for (final NavigationPaneNode child : node.getChildren()) {
            final DefaultMutableTreeNode tn = createRootTreeNode(child);
            retval.add(tn);
        }
        return retval;
    }

    /**
     * Builds a new panel on each call, with no insets and one cell that grows to hold the tree in
     * a gray-bordered scroll pane. The tree instance is shared, and Swing keeps a component in
     * only one parent. Only the panel from the latest call therefore shows it.
     */
    public JPanel getScreen() {
        final JPanel retval = new JPanel(
                GuiUtils.createMigLayout(new LC().insetsAll("0").fill()));

        final JScrollPane pane = new JScrollPane(m_tree);
        pane.setBorder(BorderFactory.createLineBorder(Color.GRAY));
        retval.add(pane, new CC().grow().push());

        return retval;
    }
}
