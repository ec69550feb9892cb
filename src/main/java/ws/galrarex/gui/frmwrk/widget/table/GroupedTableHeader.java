/*
 * Draws a table header that stacks the titles of nested column groups above the column titles,
 * each group spanning the summed width of the columns it holds. The constructor hands the header
 * to the shared renderer, which turns clicks into sorting, and creates a tooltip manager that
 * listens to mouse motion. The UI then paints group rows of GROUP_HEIGHT pixels, outermost at the
 * top, and the column title row below them. Group depth is taken once, from the first column, and
 * both the header height and the row positions use it.
 */
package ws.galrarex.gui.frmwrk.widget.table;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumnGroup;

@SuppressWarnings("serial")
final class GroupedTableHeader extends JTableHeader {

	GroupedTableHeader(
	                   GroupedTableHeaderRenderer<?> headerRenderer,
	                   TableColumnModel colModel,
	                   List<BeanTableColumn> columns) {
		super (colModel);

		// The renderer adds a mouse listener to this header that turns clicks on column titles
		// into a new comparator on the model.
		headerRenderer.processSortRequestsFor(this);

		m_headerRenderer = headerRenderer;
		
		// Depth is the length of the first column's group chain: a column in group B nested in A
		// gives 2. The call to columns.get(0) requires at least one column.
		m_groupDepth = getGroupDepth(columns.get(0).getGroup());
		setUI(new GroupedTableHeaderUI(colModel, columns));
		// Reordering stays off because the UI, the renderer and the tooltip manager all use a view
		// column index as an index into the columns list.
		setReorderingAllowed(false);

		// create a tool tip manager for this header
		new GroupedTableHeaderToolTipManager(this, colModel, columns);
	}

	private int getGroupDepth(BeanTableColumnGroup group) {
		if (null == group)
			return 0;
		else
			return 1 + getGroupDepth(group.getGroup());
	}

	@Override
	public Dimension getPreferredSize() {
		// Height is 40 pixels for the column titles plus one GROUP_HEIGHT row per group level, so
		// depth 2 gives 84. The width comes from the superclass.
		return new Dimension (super.getPreferredSize().width, 40 + GROUP_HEIGHT * m_groupDepth);
	}

	private final class GroupedTableHeaderUI extends BasicTableHeaderUI {

		private final List<BeanTableColumn> m_columns;
		private final TableColumnModel m_model;
		
		private GroupedTableHeaderUI(
		                             TableColumnModel colModel,
		                             List<BeanTableColumn> columns) {
			m_model = colModel;
			m_columns = columns;
		}
		
		@Override
		public void paint(Graphics g, JComponent c) {

			Rectangle clipBounds = g.getClipBounds();
			TableColumnModel cm = header.getColumnModel();
			if (null == cm)
				return;

			int leadingGap = 0;
			int colIndex = -1;
			Set<BeanTableColumnGroup> paintedGroups = new HashSet<BeanTableColumnGroup>();
			for (BeanTableColumn column : m_columns) {
				
				colIndex++;
				
				// The column's innermost group sits in the lowest group row, and each step outward
				// moves up by GROUP_HEIGHT. With depth 2, a column in B inside A paints B at y=22
				// and A at y=0.
				int y = GROUP_HEIGHT * (m_groupDepth - 1);
				// loop up to paint the hierarchy of columns
				BeanTableColumnGroup group = column.getGroup();
				while (null != group) {
					// A group is drawn once per paint, at the x of the first column met in it. It
					// is still marked as painted when it falls outside the clip.
					if (!paintedGroups.contains(group)) {
						Rectangle groupRectangle = new Rectangle (leadingGap, y, getAggregateWidth(group), GROUP_HEIGHT);
						if (groupRectangle.intersects(clipBounds))
							paintColumnGroup(g, groupRectangle, group.getTitle());
						paintedGroups.add(group);
					}
					group = group.getGroup();
					y -= GROUP_HEIGHT;
				}
				
				// Column titles sit below every group row and are 44 pixels high; widths are read
				// from the column model at the same index.
				Rectangle colRectangle = new Rectangle (
						leadingGap, GROUP_HEIGHT * m_groupDepth, 
					(m_model.getColumn(colIndex)).getWidth(), 44);
				if (colRectangle.intersects(clipBounds))
					paintColumn(g, colRectangle, colIndex);
				// The running x is the sum of the earlier column widths, so each column, and each
				// group first met at it, starts where the previous column ended.
				leadingGap += colRectangle.width;
			}
		}

		/**
		 * Sums the widths of all columns whose group is this group or lies inside it at any depth;
		 * a column with no group never counts.
		 */
		private int getAggregateWidth(BeanTableColumnGroup group) {
			int retval = 0;
			int colIndex = -1;
			for (BeanTableColumn column : m_columns) {
				colIndex++;
				if (containedBy(column.getGroup(), group))
					retval += m_model.getColumn(colIndex).getWidth();
			}
			return retval;
		}

		// is group equal to, or nested within, container
		private boolean containedBy(BeanTableColumnGroup group, BeanTableColumnGroup container) {
			if (group == container)
				return true;
			if (null == group)
				return false;
			return containedBy(group.getGroup(), container);
		}

		private void paintColumnGroup(Graphics g, Rectangle r, String columnGroupTitle) {
			// Column index -1 tells the renderer this is a group title, so it shows no sort icon
			// and never wraps or shortens the text.
			Component component = m_headerRenderer.getTableCellRendererComponent(header.getTable(), columnGroupTitle, false, false, -1, -1);
			rendererPane.add(component);
			rendererPane.paintComponent(
					    g,
					    component,
					    header,
					    r.x,
					    r.y,
					    r.width,
					    r.height, true);
		}		

		private void paintColumn(Graphics g, Rectangle r, int columnIndex) {
			TableColumn col = header.getColumnModel().getColumn(columnIndex);
			// The real column index lets the renderer look up that column's sort direction and fit
			// the title to the column's width.
			Component component = m_headerRenderer.getTableCellRendererComponent(header.getTable(), col.getHeaderValue(), false, false, 0, columnIndex);
			rendererPane.add(component);
			rendererPane.paintComponent(
					    g,
					    component, 
					    header,
					    r.x,
					    r.y,
					    r.width,
					    r.height, true);
		}
	}
	private final int m_groupDepth;
	private final TableCellRenderer m_headerRenderer;

	/**
	 * The tooltip manager uses the same height to map the mouse's y position to a group level.
	 */
	static final int GROUP_HEIGHT = 22;
}
