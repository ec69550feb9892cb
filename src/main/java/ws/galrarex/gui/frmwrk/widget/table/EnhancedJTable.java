package ws.galrarex.gui.frmwrk.widget.table;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.plaf.basic.BasicTableUI;
import javax.swing.table.TableCellRenderer;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableModel;
import ws.galrarex.gui.frmwrk.widget.api.LoadBeansFailureObservable;
import ws.galrarex.util.exception.LogUtil;
import ws.galrarex.util.lang.Platform;

/**
 * Provides extensions to {@link JTable}. <p>
 * 
 * Extensions include:
 * <ul>
 * <li>resize = {@link JTable#AUTO_RESIZE_OFF}
 * <li>resizes its columns to fit contents
 * <li>provides a message (or the load failure) when the table has no rows.
 * </ul>
 * 
 */
@SuppressWarnings("serial")
public final class EnhancedJTable extends JTable {

	private final JScrollPane m_scrollPane;
	private final String m_emptyRowsMessage;
	private final LoadBeansFailureObservable m_loadFailureObservable;
	private final Image m_imageError;
	private final Color m_colorError;

	/**
	 * The constructor copies maxColumnPreferredWidths, so later changes to the caller's list have
	 * no effect here. The list needs an entry for every column index that prepareRenderer
	 * receives, or get throws.
	 */
	EnhancedJTable(GuiConfiguration guiConfig,
	               LoadBeansFailureObservable loadFailureObservable,
	               List<Integer> maxColumnPreferredWidths) {
		m_emptyRowsMessage = guiConfig.getString("shared.table.no.beans");
		m_loadFailureObservable = loadFailureObservable;
		
		m_colorError = guiConfig.getColor("shared.color.galrarex.red");
		m_imageError = guiConfig.getImage("shared.image.warning.large.onRed"); 
		
		// AUTO_RESIZE_OFF keeps each column at its preferred width and lets the scroll pane show a
		// horizontal scrollbar, rather than squeezing columns to the viewport.
		setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// This UI skips cell painting and adds height while the empty-rows message is shown.
		setUI(new EmptyTableUI(m_emptyRowsMessage, m_loadFailureObservable));
		setRowHeight(guiConfig.getInt("shared.table.min.row.height"));
		getColumnModel().setColumnMargin(2);

		m_maxColumnPreferredWidths = new ArrayList(maxColumnPreferredWidths);

		m_scrollPane = new JScrollPane();
		m_scrollPane.setViewportView(this);
		m_scrollPane.setWheelScrollingEnabled(true);
		// Where the table is shorter or narrower than the viewport, the uncovered viewport area
		// matches the table's background.
		m_scrollPane.getViewport().setBackground(getBackground());

		// watch for a change in visible bounds.  Paint call does not notify if the JTable
		// bounds are less than viewport bounds.  When user scrolling, we must redraw
		AdjustmentListener listener = new MyAdjustmentListener();
		m_scrollPane.getHorizontalScrollBar().addAdjustmentListener(listener);
		m_scrollPane.getVerticalScrollBar().addAdjustmentListener(listener);
	}

	// repaint the table when user scrolls.  Special case when table is smaller than viewport in any dimension
	private class MyAdjustmentListener implements AdjustmentListener {

		public void adjustmentValueChanged(AdjustmentEvent evt) {
			// Events fire continuously while a scrollbar is dragged. The table repaints once, when
			// the value settles.
			if (evt.getValueIsAdjusting())
				return;
			
			repaint();
		}
	}

	/**
	 * Prepares the renderer and widens the column to fit the rendered content. <p>
	 * 
	 * The width is kept between {@link #MIN_PREFERRED_COLUMN_WIDTH} and the column's maximum preferred width. A column is only ever widened, never
	 * narrowed, by this method, and not to 1000 pixels or more.
	 */
	public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
		Component rendererComponent = super.prepareRenderer(renderer, row, column);
		// a disabled table renders its cells disabled
		rendererComponent.setEnabled(rendererComponent.isEnabled() && this.isEnabled());

		Integer colIndex = column;
		// Example: with a maximum of 200, rendered width 250 gives 200 and rendered width 30 gives
		// 80. A maximum below 80 still yields 80.
		int preferredWidth = Math.max(MIN_PREFERRED_COLUMN_WIDTH, Math.min(m_maxColumnPreferredWidths.get(column), rendererComponent.getPreferredSize().width));
		// do not widen columns to 1000 pixels or more:
		if (1000 > preferredWidth) {
			// Widths are remembered per column index, so a later narrower cell never shrinks a
			// column already widened.
			Integer oldPreferredWidth = m_preferredColumnWidths.get(colIndex);
			if (null == oldPreferredWidth || preferredWidth > oldPreferredWidth) {
				m_preferredColumnWidths.put(colIndex, preferredWidth);
				getColumnModel().getColumn(column).setPreferredWidth(preferredWidth);
			}
		}
		return rendererComponent;
	}

	/**
	 * Return the scroll pane on which this table is rendered. <p>
	 * The scroll pane includes a viewport, with this table instance as content.
	 */
	JScrollPane getScrollPane() {
		return m_scrollPane;
	}

	@Override
	protected void paintComponent(Graphics g) {

		super.paintComponent(g);
		// The message is drawn after super.paintComponent so it covers whatever the base paint
		// produced.
		if (showEmptyRowsMessage()) {

			// All messages are (should be) presented in one line.  However, for logging rows, the error may span multiple lines,
			//	so for readability, let's do the same here
			String[] message = getEmptyRowsMessage(m_emptyRowsMessage, m_loadFailureObservable);

			int messageWidth = 0;
			int messageHeight = getRowHeight();
			for (String s : message) {
				FontMetrics fontMetrics = g.getFontMetrics(g.getFont());
				messageWidth = Math.max(messageWidth, fontMetrics.stringWidth(s));
			}

			// rather than draw in the center of the JTable (may have scrolled off the screen) - print in the center of the ScrollPane visible
			// rect
			Rectangle visible = this.getVisibleRect();
			// Clipping to the visible rectangle keeps the message inside the scrolled-to area.
			g.setClip(visible.x, visible.y, visible.width, visible.height);

			// get old color for restoration
			Color oldColor = g.getColor();

			g.setColor(getBackground());
			g.fillRect(visible.x, visible.y, visible.width, visible.height);

			// a single row holding the default empty rows message is not an error;
			// anything else is a load failure
			boolean error = 1 != message.length
							|| !m_emptyRowsMessage.equals(message[0]);
			g.setColor(error ? m_colorError : Color.GRAY);
			int index = 0;
			if (error) {
				// The red banner starts at the table origin. The clip limits it to the visible
				// rectangle.
				g.fillRect(0, 0, 5000, 100);

				int x = Math.max(0, (visible.width - messageWidth) / 2) + visible.x + 10;
				g.drawImage(m_imageError, x, visible.y + 10, null);
				g.setColor(Color.WHITE);
				Font originalFont = g.getFont();
				g.setFont(originalFont.deriveFont(28f).deriveFont(Font.BOLD));

				// The banner shows only the text after the first colon of the first line, with a
				// trailing colon dropped. For example, "Load failed: timeout:" becomes "timeout".
				String msg = message[0].trim();
				if (msg.endsWith(":"))
					msg = msg.substring(0, msg.length() - 1);
				if (msg.contains(":")) {
					int i = msg.indexOf(':');
					msg = msg.substring(i + 1).trim();
				}

				// This centres the text in an 80-pixel band: with a font height of 34, the
				// baseline sits at visible.y + 34 + 23.
				g.drawString(msg, x + 120, visible.y + g.getFontMetrics().getHeight() + (80 - g.getFontMetrics().getHeight()) / 2);

				g.setFont(originalFont);
				g.setColor(Color.BLACK);
				// Message lines start at row 8, below the banner. The UI reserves the same 8 +
				// lines rows of height.
				index = 7;
			}
			for (String s : message) {
				// Pre-increment puts the first baseline one row below the starting point, because
				// drawString positions text by its baseline.
				g.drawString(s, Math.max(0, (visible.width - messageWidth) / 2) + visible.x, visible.y + messageHeight * ++index);
			}

			// restore the old color
			g.setColor(oldColor);
		}
	}

	private static String[] getEmptyRowsMessage(String emptyRowsMessage, LoadBeansFailureObservable loadFailureObservable) {
		RuntimeException loadFailure = loadFailureObservable.getLoadBeansFailure();
		String singleLineMessage;
		if (null == loadFailure)
			singleLineMessage = emptyRowsMessage;
		else
			singleLineMessage = LogUtil.toFullMessage(loadFailure);
		// Platform line separators become "\n" before splitting, so a multi-line failure yields
		// one array element per line.
		return singleLineMessage.replace(Platform.NEWLINE, "\n").split(Pattern.quote("\n"));
	}

	private boolean showEmptyRowsMessage() {
		// Only a BeanTableModel reports emptiness; with any other model the message is never
		// shown.
		if (!BeanTableModel.class.isAssignableFrom(getModel().getClass()))
			return false;
		BeanTableModel<?> model = (BeanTableModel<?>) getModel();
		// The message is hidden while a refresh is running, so it does not flash up during
		// loading.
		return model.isTableEmpty() && !model.isRefreshInProgress();
	}

	private static final int MIN_PREFERRED_COLUMN_WIDTH = 80;
	private final List<Integer> m_maxColumnPreferredWidths;
	private final Map<Integer,Integer> m_preferredColumnWidths = new HashMap<Integer,Integer>();
	
	private static final class EmptyTableUI extends BasicTableUI {

		private final String m_emptyRowsMessage;
		private final LoadBeansFailureObservable m_loadFailureObservable;
		
		private EmptyTableUI(String emptyRowsMessage, LoadBeansFailureObservable loadFailureObservable) {
			m_emptyRowsMessage = emptyRowsMessage;
			m_loadFailureObservable = loadFailureObservable;
		}
		
		@Override
		public void paint(Graphics g, JComponent c) {
			// In the empty state, rows and grid are not painted; only child components are.
			if (showEmptyTableMessage()) {
				c.paintComponents(g);
				return;
			}
			super.paint(g, c);
		}

		@Override
		public Dimension getMinimumSize(JComponent c) {
			Dimension retval = super.getMinimumSize(c);
			return adjustHeightForEmptyTableMessage(retval);
		}

		@Override
		public Dimension getPreferredSize(JComponent c) {
			Dimension retval = super.getPreferredSize(c);
			return adjustHeightForEmptyTableMessage(retval);
		}

		@Override
		public Dimension getMaximumSize(JComponent c) {
			Dimension retval = super.getMaximumSize(c);
			return adjustHeightForEmptyTableMessage(retval);
		}
		
		private Dimension adjustHeightForEmptyTableMessage(Dimension d) {
			if (EnhancedJTable.class.isAssignableFrom(table.getClass()) && showEmptyTableMessage()) {
				int emptyRowHeight = table.getRowHeight();
				// The extra height equals rowHeight * (8 + lines), matching the offsets used in
				// paintComponent. With a row height of 20 and one line, that adds 180 pixels.
				return new Dimension(d.width, d.height + emptyRowHeight * (8 + EnhancedJTable.getEmptyRowsMessage(m_emptyRowsMessage, m_loadFailureObservable).length));
			}
			return d;
		}

		private boolean showEmptyTableMessage() {
			if (table instanceof EnhancedJTable)
				return ((EnhancedJTable)table).showEmptyRowsMessage();
			return false;
		}
	}
}
