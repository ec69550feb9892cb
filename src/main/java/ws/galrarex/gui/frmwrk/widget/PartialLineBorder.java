package ws.galrarex.gui.frmwrk.widget;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;

/**
 * A one-pixel line border drawn on three sides only, so that a title bar and the content underneath it read as one
 * box: the upper part (a title bar) has its top, left and right sides drawn, the lower part (the content under a
 * title bar) its left, bottom and right sides.
 */
public final class PartialLineBorder extends AbstractBorder
{
    /**
     * @param lowerPart true for the content under a title bar (no top line), false for a title bar (no bottom line).
     */
    public PartialLineBorder(final boolean lowerPart)
    {
        m_lowerPart = lowerPart;
    }

    @Override
    public void paintBorder(final Component c, final Graphics g, final int x, final int y, final int width, final int height)
    {
        final Color oldColor = g.getColor();
        g.setColor(COLOR);

        // Left and right.
        g.drawLine(x, y, x, y + height - 1);
        g.drawLine(x + width - 1, y, x + width - 1, y + height - 1);

        if (m_lowerPart)
        {
            g.drawLine(x, y + height - 1, x + width - 1, y + height - 1);
        }
        else
        {
            g.drawLine(x, y, x + width - 1, y);
        }

        g.setColor(oldColor);
    }

    @Override
    public Insets getBorderInsets(final Component c, final Insets insets)
    {
        insets.left = 1;
        insets.right = 1;
        insets.top = m_lowerPart ? 0 : 1;
        insets.bottom = m_lowerPart ? 1 : 0;
        return insets;
    }

    @Override
    public boolean isBorderOpaque()
    {
        return true;
    }

    private final boolean m_lowerPart;

    private static final Color COLOR = Color.GRAY;
}
