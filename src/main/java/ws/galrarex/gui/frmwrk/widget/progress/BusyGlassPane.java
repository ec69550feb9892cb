package ws.galrarex.gui.frmwrk.widget.progress;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;

import javax.swing.JPanel;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import ws.galrarex.gui.frmwrk.util.GuiUtils;

/**
 * Glass pane for a window whose work is in progress: while visible it greys the window out, shows a
 * {@link BusySpinner} and a wait cursor, and swallows all mouse and key input so nothing in the window can be used.
 */
public final class BusyGlassPane
	extends JPanel
{
	public BusyGlassPane()
	{
		super.setLayout(GuiUtils.createMigLayout(new LC().fill()));
		super.setOpaque(false);
		super.setVisible(false);
		super.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		final BusySpinner spinner = new BusySpinner();
		spinner.setOpaque(false);
		super.add(spinner, new CC().alignX("center").alignY("center"));

		// Mouse listeners make the glass pane the target of every mouse event, so none reach the window.
		final MouseAdapter blocker = new MouseAdapter() {};
		super.addMouseListener(blocker);
		super.addMouseMotionListener(blocker);
		super.addMouseWheelListener(blocker);

		// While visible the glass pane holds the focus and consumes every key.
		super.setFocusTraversalKeysEnabled(false);
		super.addKeyListener(new KeyAdapter()
		{
			@Override
			public void keyPressed(final KeyEvent e)
			{
				e.consume();
			}

			@Override
			public void keyReleased(final KeyEvent e)
			{
				e.consume();
			}

			@Override
			public void keyTyped(final KeyEvent e)
			{
				e.consume();
			}
		});
	}

	@Override
	public void setVisible(final boolean visible)
	{
		super.setVisible(visible);

		if (visible)
		{
			super.setFocusable(true);
			super.requestFocusInWindow();
		}
		else
		{
			super.setFocusable(false);
		}
	}

	@Override
	protected void paintComponent(final Graphics g)
	{
		g.setColor(VEIL);
		g.fillRect(0, 0, getWidth(), getHeight());
		super.paintComponent(g);
	}

	private static final Color VEIL = new Color(255, 255, 255, 96);
}
