package ws.galrarex.gui.frmwrk.widget.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.TreePath;

/**
 * Tree UI that selects whole rows: the selection is painted across the full width of the tree, and a click anywhere
 * on a row selects it, not only a click on its label. Row sizes are measured again when the selection changes, since
 * a renderer may draw the selected row in another font.
 */
public final class EnhancedTreeUI extends BasicTreeUI
{
    @Override
    protected TreeSelectionListener createTreeSelectionListener()
    {
        final TreeSelectionListener basic = super.createTreeSelectionListener();
        return new TreeSelectionListener()
        {
            @Override
            public void valueChanged(TreeSelectionEvent event)
            {
                basic.valueChanged(event);
                treeState.invalidateSizes();
                updateSize();
            }
        };
    }

    @Override
    public void paint(Graphics g, JComponent c)
    {
        final Color selectionBackground = UIManager.getColor("Tree.selectionBackground");
        if (null != selectionBackground && null != tree.getSelectionRows())
        {
            g.setColor(selectionBackground);
            for (final int row : tree.getSelectionRows())
            {
                final Rectangle bounds = getRowBounds(row);
                if (null != bounds)
                {
                    g.fillRect(0, bounds.y, tree.getWidth(), bounds.height);
                }
            }
        }

        super.paint(g, c);
    }

    /** The bounds of a path reach to the right edge of the tree, so the whole row takes clicks. */
    @Override
    public Rectangle getPathBounds(JTree t, TreePath path)
    {
        final Rectangle retval = super.getPathBounds(t, path);
        if (null != retval)
        {
            retval.width = Math.max(retval.width, t.getWidth() - retval.x);
        }
        return retval;
    }

    private Rectangle getRowBounds(int row)
    {
        final TreePath path = getPathForRow(tree, row);
        return null == path ? null : super.getPathBounds(tree, path);
    }
}
