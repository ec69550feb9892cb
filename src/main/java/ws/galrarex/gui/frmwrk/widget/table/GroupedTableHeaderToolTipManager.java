/*
 * Sets the header's tooltip to the group or column title under the mouse. At construction, each
 * column gets an ascending list of y limits, one GROUP_HEIGHT step for each enclosing group from
 * the outermost down, with its own title last. On each mouse move, the manager finds the column
 * from x and picks the first limit not less than y. It changes the tooltip only when the text
 * differs from the last one set.
 */
package ws.galrarex.gui.frmwrk.widget.table;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumnGroup;

final class GroupedTableHeaderToolTipManager extends MouseAdapter {

	GroupedTableHeaderToolTipManager(JTableHeader header, TableColumnModel model, List<BeanTableColumn> columns) {

		m_header = header;
		m_model = model;
		m_columns = new ArrayList<BeanTableColumn>(columns);

		int colIndex = -1;
		for (BeanTableColumn column : columns) {
			++colIndex;
			m_toolTips.put(colIndex, generateToolTipInformation(column));
		}

		header.addMouseMotionListener(this);
	}

	private ToolTipInformation generateToolTipInformation(BeanTableColumn column) {

		// The outermost group gets the limit 22, the next 44, and so on, and the column title
		// takes Integer.MAX_VALUE. A column in B inside A yields 22→A, 44→B, then MAX→its title.
		int offset = 0;
		ToolTipInformation retval = new ToolTipInformation();
		for (String title : generateToolTipInformation(column.getGroup())) {
			offset += GroupedTableHeader.GROUP_HEIGHT;
			retval.add(offset, title);
		}
		retval.add(Integer.MAX_VALUE, column.getTitle());
		return retval;
	}

	/**
	 * Recurses to the outermost group first and appends each title on return, so the titles come
	 * out outermost first.
	 */
	private List<String> generateToolTipInformation(BeanTableColumnGroup group) {
		
		if (null == group)
			return new ArrayList<String>();
			
		List<String> retval = generateToolTipInformation(group.getGroup());
		retval.add(group.getTitle());
		return retval;
	}
	
	@Override
	public void mouseMoved(MouseEvent e) {
		
		int colIndex = m_model.getColumnIndexAtX(e.getX());
		if (colIndex < 0 || colIndex >= m_columns.size())
			return;
		
		ToolTipInformation tti = m_toolTips.get(colIndex);
		String newToolTipText = getCurrentToolTip(tti, e.getY());
		// The first move always sets the text because the last text starts as null.
		if (null != m_lastToolTipText && m_lastToolTipText.equals(newToolTipText))
			return;
	
		m_header.setToolTipText(newToolTipText);
		m_lastToolTipText= newToolTipText;
	}

	/**
	 * For limits 22→A and 44→B, y=22 gives A and y=30 gives B. Every list ends at
	 * Integer.MAX_VALUE, so a match is found for any int y.
	 */
	private String getCurrentToolTip(ToolTipInformation tti, int y) {
		for (Integer offset : tti.m_offsets) {
			if (offset >= y)
				return tti.m_toolTips.get(offset);
		}
		
		throw new RuntimeException ("Failed to find tooltip.");
	}
	
	private String m_lastToolTipText;
	private final JTableHeader m_header;
	private final TableColumnModel m_model;
	private final List<BeanTableColumn> m_columns;

	private final static class ToolTipInformation {
		
		private void add (int offset, String toolTip) {
			Integer key = offset; // Auto-boxing
			m_offsets.add(key);
			m_toolTips.put(key, toolTip);
			// Sorting after each add keeps the limits ascending, and getCurrentToolTip relies on
			// that order.
			Collections.sort(m_offsets);
		}
		
		private final List<Integer> m_offsets = new ArrayList<Integer>();
		private final Map<Integer,String> m_toolTips = new HashMap<Integer,String>();
	}

	private final Map<Integer,ToolTipInformation> m_toolTips = new HashMap<Integer,ToolTipInformation>();
}
