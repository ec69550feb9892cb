/*
 * Renders header titles by filling this list with one or two text lines, placing it beside a sort
 * icon in a row panel, and returning that row inside a bordered outer panel. One instance serves
 * every header cell, so each call resets the font, the icon and the list data before returning the
 * shared panel. A negative column index marks a group title; otherwise the sort direction that the
 * model's comparator reports for the column picks the icon. The same object also turns clicks on
 * column titles into a new comparator on the model.
 */
package ws.galrarex.gui.frmwrk.widget.table;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableModel;
import ws.galrarex.util.bean.BeanComparator;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.sort.SortDirection;
import ws.galrarex.util.lang.Validations;

/**
 * Renders column and column group titles on one or two lines, with a sort icon next to column titles, and sorts the
 * model when a column title is clicked. All parts share the same background color.
 * 
 * @param <B> the {@link BeanTableModel} bean type
 * 
 */
@SuppressWarnings("serial")
final class GroupedTableHeaderRenderer<B extends Identifiable> extends JList<Object> implements TableCellRenderer {

	GroupedTableHeaderRenderer(GuiConfiguration gc, BeanTableModel<B> model) {
		
		m_model = model;
		m_sortAscending = gc.getIcon("shared.image.arrowUp");
		m_sortDescending = gc.getIcon("shared.image.arrowDown");
		
		Validations.verifyNotNull("Model", model);
		setOpaque(true);
		m_lineAxis.setLayout(new BoxLayout(m_lineAxis, BoxLayout.LINE_AXIS));
		m_pageAxis.setLayout(new BoxLayout(m_pageAxis, BoxLayout.PAGE_AXIS));
		Color grey = gc.getColor("shared.color.galrarex.lightGrey");
		setBackground(grey);
		m_labelIcon.setBackground(grey);
		m_lineAxis.setBackground(grey);
		m_pageAxis.setBackground(grey);
		// white outline with 1px padding inside
		m_pageAxis.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.WHITE), BorderFactory.createEmptyBorder(1, 1, 1, 1)));

		// The list's default cell renderer is a JLabel, so centering it centers each title line.
		ListCellRenderer<Object> renderer = getCellRenderer();

		((JLabel) renderer).setHorizontalAlignment(SwingConstants.CENTER);
		setCellRenderer(renderer);
		// Centers the row panel horizontally inside the vertical outer panel.
		m_lineAxis.setAlignmentX(0.5f);
	}

	void processSortRequestsFor(JTableHeader header) {

		header.addMouseListener(new SortRequestProcessor(header));
	}
	
	private final class SortRequestProcessor extends MouseAdapter {
		private final JTableHeader m_header;
		
		private SortRequestProcessor(JTableHeader header) {
			m_header = header;
			Validations.verifyNotNull("Header", m_header);
		}
		
		/**
		 * Only clicks in the lower part of the 44-pixel column title row sort; anything above the
		 * header height minus 39 is in a group row or near the top edge of the title row. For
		 * example, a 62-pixel header ignores clicks with y below 23.
		 */
		@Override
		public void mouseClicked(MouseEvent e) {
			// ignore clicks above the column title area
			if (e.getY() < m_header.getHeight() - 44 + 5)
				return;

			BeanComparator<B> comparator = m_model.getComparator();
			List<BeanComparator.BeanPropertyComparisonSpecification> specs = new ArrayList<BeanComparator.BeanPropertyComparisonSpecification>();
			// Ctrl or Shift keeps the current sort keys for a multi-column sort; a plain click
			// starts over with only the clicked column.
			if (e.isControlDown() || e.isShiftDown())
				specs.addAll(comparator.getSortSpecifications());

			// The x position gives a view column index that is used directly on the model's column
			// list.
			BeanTableColumn column = m_model.getColumns().get(m_header.getColumnModel().getColumnIndexAtX(e.getX()));
			BeanComparator.BeanPropertyComparisonSpecification spec = new BeanComparator.BeanPropertyComparisonSpecification(
			                                                                                                  column.getBeanPropertyPath(),
			                                                                                                  determineDirection(comparator.getSortDirection(column.getBeanPropertyPath())),
			                                                                                                  null);

			// remove and re-add to the end of the list:
			specs.remove(spec);
			// Removing any equal spec first means the clicked column ends up in the list once, at
			// the end.
			specs.add(spec);
			// The model gets a new comparator, and the header is then revalidated and repainted so
			// the sort icons change.
			m_model.setComparator(new BeanComparator<B>(m_model.getBeanType(), specs));

			m_header.revalidate();
			m_header.repaint();
		}

		/**
		 * Cycles the direction for each click: no direction goes to ascending, ascending to
		 * descending, and descending back to ascending.
		 */
		private SortDirection determineDirection(SortDirection lastDirection) {
			if (null != lastDirection && SortDirection.DESCENDING != lastDirection)
				return SortDirection.DESCENDING;
			return SortDirection.ASCENDING;
		}
	}
	
	@Override
	public Component getTableCellRendererComponent(JTable table, Object rawValue, boolean isSelected, boolean hasFocus, int rowIndex, int columnIndex) {

		setFont(table.getFont().deriveFont(Font.BOLD));

		int availableWidth;
		// A negative index marks a group title, which gets no icon and unlimited width, so its
		// text is never split or cut.
		if (0 > columnIndex) {

			availableWidth = Integer.MAX_VALUE;
			m_labelIcon.setIcon(null);
		} else {
			BeanComparator<B> comparator = m_model.getComparator();
			BeanTableColumn column = m_model.getColumns().get(columnIndex);
			SortDirection sortDirection = comparator.getSortDirection(column.getBeanPropertyPath());

			m_labelIcon.setIcon(getSortIcon(sortDirection));
			// Text width is the column width minus 10 pixels of padding and the icon width; a
			// 100-pixel column with a 16-pixel icon leaves 74.
			availableWidth = table.getColumnModel().getColumn(columnIndex).getWidth() - HORIZONTAL_PADDING - (null == m_labelIcon.getIcon() ? 0 : m_labelIcon.getIcon().getIconWidth());
		}

		// Header values must be Strings, or this cast throws.
		String title = (String) rawValue;
		
		String[] splitTitle = splitTextIntoOneOrTwoLinesAsNecessary(getFontMetrics(getFont()), availableWidth, title);
		setListData(fitTextToWidth(getFontMetrics(getFont()), availableWidth, splitTitle));
		// custom height of the panel to show 2 lines
		m_lineAxis.setPreferredSize(getPreferredSize());
		// place label and sort icon side by side
		m_lineAxis.add(this);
		// Container.add first removes a component from its current parent, so adding again on each
		// call keeps one copy of each child.
		m_lineAxis.add(m_labelIcon);
		// place titleBox on the top
		m_pageAxis.add(m_lineAxis);
		// Marks the outer panel for layout again, since its contents change from cell to cell.
		m_pageAxis.invalidate();
		return m_pageAxis;
	}

	/**
	 * No direction means the column is not a sort key and gets no icon; any direction other than
	 * the two known ones throws.
	 */
	private Icon getSortIcon(SortDirection direction) {
		if (null == direction)
			return null;
		else if (SortDirection.ASCENDING == direction)
			return m_sortAscending;
		else if (SortDirection.DESCENDING == direction)
			return m_sortDescending;
		else
			throw new UnsupportedOperationException("No code to handle: " + direction);
	}

	/**
	 * Titles shorter than 6 characters, or ones that already fit, stay on one line. Otherwise the
	 * method scans left from half the length plus 2 for whitespace and splits there, dropping that
	 * character. "Order Total Amount" (18 characters) starts at index 11, finds the space there,
	 * and gives "Order Total" and "Amount". If no whitespace is found after index 0, the title
	 * stays whole.
	 */
	private String[] splitTextIntoOneOrTwoLinesAsNecessary(FontMetrics fm, int width, String title) {

		if (6 > title.length() || fm.stringWidth(title) <= width)
			return new String[] { title };

		// Pick a word boundary somewhere in the middle of the string
		for (int i = title.length() / 2 + 2; i > 0; --i) {
			if (Character.isWhitespace(title.charAt(i))) {
				return new String[] { title.substring(0, i), title.substring(i + 1, title.length()) };
			}
		}
		return new String[] { title };
	}

	/**
	 * Each line wider than the width has its last three characters replaced by an ellipsis.
	 * Characters just before the ellipsis are then dropped one by one until the line fits or only
	 * the ellipsis remains, so "Amount" becomes "Amo…", then "Am…", and so on.
	 */
	private String[] fitTextToWidth(FontMetrics fm, int width, String[] title) {

		String[] retval = new String[title.length];
		for (int i = 0; i < title.length; ++i) {
			String s = title[i];

			if (fm.stringWidth(s) > width) {

				StringBuilder sb = new StringBuilder(s.length()).append(s.substring(0, Math.max(0, s.length() - 3))).append(ELLIPSIS);
				while (ELLIPSIS.length() < sb.length() && fm.stringWidth(sb.toString()) > width)
					sb.deleteCharAt(sb.length() - ELLIPSIS.length() - 1);
				s = sb.toString();
			}
			retval[i] = s;
		}
		return retval;
	}

	/**
	 * Shows the sort icon beside the text and gets a new icon on every render call.
	 */
	private final JLabel m_labelIcon = new JLabel();
	/**
	 * The outer panel returned as the renderer component; it carries the white border.
	 */
	private final JPanel m_pageAxis = new JPanel();
	private final JPanel m_lineAxis = new JPanel();

	private final BeanTableModel<B> m_model;
	private final Icon m_sortAscending;
	private final Icon m_sortDescending;

	/**
	 * A single character, so the loop's index arithmetic removes the character just before it.
	 */
	private final static String ELLIPSIS = "\u2026";
	private final static int HORIZONTAL_PADDING = 10;
}
