/*
 * Draws each navigation entry with the title and icon from its NavigationTreeNode, in bold when
 * selected.
 */
package ws.galrarex.gui.frmwrk.navpane;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

final class NavigationPaneCellRenderer extends DefaultTreeCellRenderer {
    @Override
    public Component getTreeCellRendererComponent(final JTree tree,
            final Object value, boolean sel, boolean expanded, boolean leaf,
            int row, boolean cellHasFocus) {
        // Assumes every value is a DefaultMutableTreeNode holding a NavigationTreeNode, as
        // NavigationPane builds them.
        final NavigationTreeNode node = (NavigationTreeNode) ((DefaultMutableTreeNode) value)
                .getUserObject();
        // Passing the display text instead of the node makes the label show the title. The icon
        // that super chooses is then replaced with the entry's own.
        super.getTreeCellRendererComponent(tree, node.getDisplayText(), sel,
                expanded, leaf, row, cellHasFocus);
        this.setIcon(node.getIcon());
        this.setBorder(BorderFactory.createEmptyBorder());

        // The renderer is one component reused for every cell, so both branches set the font.
        // Otherwise a bold font would carry over to the next cell drawn.
        if (sel) {
            this.setFont(this.getFont().deriveFont(Font.BOLD));
        } else {
            this.setFont(this.getFont().deriveFont(Font.PLAIN));
        }

        return this;
    }

    @Override
    public Dimension getPreferredSize() {
        final Dimension retval = super.getPreferredSize();
        // Widens by 3 percent and truncates: a width of 50 becomes (int) 51.5 = 51.
        return new Dimension((int) (retval.width * 1.03), retval.height);
    }
}
