package ws.galrarex.gui.frmwrk.widget.table;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableModel;
import ws.galrarex.gui.frmwrk.widget.table.render.BeanTableCellRenderer;
import ws.galrarex.gui.frmwrk.widget.table.render.icon.BeanTableIconRenderer;
import ws.galrarex.gui.frmwrk.widget.table.tooltip.BeanTableToolTipProvider;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.lang.Validations;

/**
 * Terminal renderer wrapper that invokes default {@link BeanTableCellRenderer} based on
 * column type but then potentially applies some or all of the following:
 * <li>tool tip</li>
 * <li>alignment</li>
 * <li>null handling</li>
 */
final class BeanTableCellRendererDecorator
	implements TableCellRenderer
{
	/**
	 * @param gc required to be non-null when {@code nullValueDisplayConfigKey} is non-null.
	 * @param nullValueDisplayConfigKey if provided, cells whose value is null are rendered as a
	 * label showing the configured string.  If this argument is null, null values are passed to
	 * the associated renderer as usual.
	 * @param renderer required to be non-null.
	 * 
	 * @throws IllegalArgumentException if {@code renderer} is null.
	 */
	BeanTableCellRendererDecorator(
			final GuiConfiguration gc,
			final String nullValueDisplayConfigKey,
			final BeanTableCellRenderer renderer)
	{
		m_renderer = renderer;
		// Resolved once here. gc is dereferenced only when a key is given.
		m_nullValue = null == nullValueDisplayConfigKey ? null : gc.getString(nullValueDisplayConfigKey);
		Validations.verifyNotNull("Renderer", renderer);
	}
	
	@Override
	public Component getTableCellRendererComponent(
		JTable table, Object value, boolean isSelected, boolean hasFocus, int rowIndex, int columnIndex)
	{
		// Each row is a bean instance and as such will be formed into columns in accordance with
		// the column settings for that column.
		final BeanTableModel<?> model = (BeanTableModel<?>)table.getModel();
		// Row and column indices are used directly as model indices, so they must match the view:
		// no sorting and no column reordering.
		final SimpleBeanSafeToProxy bean = model.getBean(rowIndex);
		final BeanTableColumn column = model.getColumns().get(columnIndex);
		// A null value with a configured null display bypasses the renderer. Being a JLabel, it
		// still gets the alignment, tool tip and icon below.
		final JComponent retval = null == value && null != m_nullValue ?
			new JLabel(m_nullValue) : m_renderer.render(column, bean, value);
		// Without opacity, the background colors set below would not be painted.
		retval.setOpaque(true);
		
		// Render alternating-color rows unless selected, in which case the table's selection
		// colors are used.
		if(isSelected)
		{
			retval.setBackground(table.getSelectionBackground());
			retval.setForeground(table.getSelectionForeground());
		}
		else
		{
			// Odd rows (1, 3, …) get light gray, and even rows use the table background.
			retval.setBackground(1 == rowIndex%2 ? ALTERNATE_ROW_COLOR : table.getBackground());
		}
		
		// Certain characteristics of the label can be set (e.g., alignment).
		if(JLabel.class.isAssignableFrom(retval.getClass()))
		{
			final JLabel label = (JLabel)retval;
			label.setHorizontalAlignment(m_renderer.getHorizontalAlignment());
			
			// Just because column supports a tool tip doesn't necessarily mean it supplies
			// tool tips (e.g., null value configuration).
			final BeanTableToolTipProvider toolTipProvider = column.getToolTipProvider();
			label.setToolTipText(null == toolTipProvider ?
				null : toolTipProvider.getToolTip(column, bean, value));
			
			// Set the icon, if the column supports it.
			final BeanTableIconRenderer iconRenderer = column.getIconRenderer();
			if(null != iconRenderer)
			{
				label.setIcon(iconRenderer.getIcon(column, bean, value));
				// For right or trailing alignment, the text goes left of the icon, which keeps the
				// icon at the cell's trailing edge.
				if(SwingConstants.RIGHT == label.getHorizontalAlignment() ||
					SwingConstants.TRAILING == label.getHorizontalAlignment())
					label.setHorizontalTextPosition(SwingConstants.LEFT);
			}
		}
		
		return retval;
	}
	
	/**
	 * Response invariant: Provided if/when relevant to this instance.
	 */
	private final String m_nullValue;
	
	/**
	 * Response invariant: Provided.
	 */
	private final BeanTableCellRenderer m_renderer;
	
	/**
	 * Color used to render alternate rows.
	 */
	private static final Color ALTERNATE_ROW_COLOR = new Color(235,235,235);
}
