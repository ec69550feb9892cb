package ws.galrarex.gui.frmwrk.widget.table;

import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.MouseInputAdapter;
import javax.swing.table.TableColumn;

import net.miginfocom.layout.AC;
import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import ws.galrarex.gui.frmwrk.app.ContentPaneMediatorMenuObservable;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableModel;
import ws.galrarex.gui.frmwrk.widget.api.SelectedBeansProvider;
import ws.galrarex.gui.frmwrk.widget.menu.ActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.ActionTakingActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.CrudOperationType;
import ws.galrarex.gui.frmwrk.widget.menu.MenuUtils;
import ws.galrarex.gui.frmwrk.widget.menu.WizardActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.progress.BusySpinner;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableModelListener;
import ws.galrarex.gui.frmwrk.widget.table.render.BeanTableCellRenderer;
import ws.galrarex.gui.frmwrk.widget.table.render.BooleanBeanTableCellRenderer;
import ws.galrarex.gui.frmwrk.widget.table.render.BooleanBeanTableCellRendererDisplayMode;
import ws.galrarex.gui.frmwrk.widget.table.render.DateBeanTableCellRenderer;
import ws.galrarex.gui.frmwrk.widget.table.render.EnumBeanTableCellRenderer;
import ws.galrarex.gui.frmwrk.widget.table.render.NumberBeanTableCellRenderer;
import ws.galrarex.gui.frmwrk.widget.table.render.StringBeanTableCellRenderer;
import ws.galrarex.gui.frmwrk.widget.table.tooltip.DateBeanTableToolTipProvider;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.lang.Validations;
import ws.galrarex.util.lang.reflect.ReflectUtils;

/**
 * GUI widget that tabularly displays a number of {@link Identifiable} beans and the attributes of
 * each.  Users are permitted to select one or more table rows and perform CRUD operations on the
 * corresponding beans.
 *
 * @param <B> refers to the type of beans the table displays.
 */
@SuppressWarnings("serial")
public final class BeanTable<B extends Identifiable>
	extends JPanel
	implements ContentPaneMediatorMenuObservable,
	SelectedBeansProvider<B>
{
	/**
	 * @param gc required to be non-null.
	 * @param model required to be non-null.
	 * 
	 * @throws IllegalArgumentException if {@code gc} or {@code model} are null.
	 */
	public BeanTable(final GuiConfiguration gc,
		final BeanTableModel<B> model)
	{
		// Fields are assigned before the null checks, but a null argument still throws before
		// anything uses them.
		m_gc = gc;
		m_model = model;
		Validations.verifyNotNull("Gui config", m_gc);
		Validations.verifyNotNull("Model", m_model);
		
		// Build the underlying JTable but having been "Enhanced" (e.g., header can use grouping).
		m_table = new EnhancedJTable(
			m_gc, m_model, buildMaxColumnPreferredWidths(model.getColumns()));
		m_table.setModel(m_model);
		m_table.setShowGrid(false);
		m_table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		m_table.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		// This listener clears the selection only for presses outside any row. The scroll pane's
		// listener clears on every press, which covers the empty viewport below the last row.
		m_table.addMouseListener(new TableMouseListener(false));
		m_table.getScrollPane().addMouseListener(new TableMouseListener(true));
		// Built from the table's current column model, so it must come after the table and its
		// model are set up.
		m_table.setTableHeader(
			new GroupedTableHeader(new GroupedTableHeaderRenderer<B>(m_gc, m_model),
			m_table.getColumnModel(), m_model.getColumns()));
		// Expects one TableColumn per model column, in the same order. getColumn throws if the
		// column model has fewer.
		setCellRenderers(m_model.getColumns());
		
		// Register for model changes but also bind the model to the table's selection model.
		final BeanTableModelListener tableModelListener = new MyBeanTableModelListener();
		m_model.addListener(tableModelListener);
		m_model.setSelectionModel(m_table.getSelectionModel());
		
		// Do NOT add the table yet: listener will perform initial installation to reduce duplicate
		// code paths dependent upon busy vs non-busy state.
		setLayout(GuiUtils.createMigLayout(new LC().insets("0px"), new AC(),new AC()));
		setMinimumSize(new Dimension(300,100));
		// Installs either the spinner or the scroll pane according to isRefreshInProgress, and
		// waits for the AWT thread to finish the swap.
		tableModelListener.refreshBegun();
	}
	
	/**
	 * Contextual convenience permitting clients to override the minimum size of this component
	 * after construction.
	 */
	public BeanTable<B> toggleLargerMinimumSize()
	{
		setMinimumSize(new Dimension(600,300));
		return this;
	}
	
	public BeanTableModel<B> getModel()
	{
		return m_model;
	}
	
	/**
	 * @param cols required to be non-null.
	 * @return {@link BeanTableColumn#getMaxPreferredColumnWidth()} for each input column in the
	 * order present in the input.
	 */
	private static List<Integer> buildMaxColumnPreferredWidths(
		final List<BeanTableColumn> cols)
	{
		final List<Integer> retval = new ArrayList<Integer>();
		// Output index i holds column i's width, matching the model's column order.
		for(final BeanTableColumn col : cols)
			retval.add(col.getMaxPreferredColumnWidth());
		return retval;
	}
	
	/**
	 * @param columns required to be non-null and its iterator to produce instances non-null.
	 */
	private void setCellRenderers(final List<BeanTableColumn> columns)
	{
		// Starts at -1 because it is incremented before use, which keeps it equal to the position
		// in columns.
		int colIndex = -1;
		for(final BeanTableColumn column : columns)
		{
			colIndex++;
			
			// Note: The decorator returned does several terminal "decorating" operations
			// and then delegates to the column's renderer when appropriate.
			final TableColumn tableColumn = m_table.getColumnModel().getColumn(colIndex);
			tableColumn.setCellRenderer(
				new BeanTableCellRendererDecorator(m_gc,
					column.getNullDisplayValueConfigKey(),
					getCellRenderer(column)));
		}
	}
	
	private BeanTableCellRenderer getCellRenderer(final BeanTableColumn column)
	{
		final BeanTableCellRenderer customRenderer = column.getRenderer();
		if(null != customRenderer) return customRenderer;
		
		// Otherwise pick a default renderer based on the column's property type.
		Class<?> clazz = m_model.getBeanType();
		
		// Stepping through each of the column's model property return types will effectively dig
		// down to the type of the terminal property.
		for(final String prop : column.getBeanPropertyPath())
		{
			// Each path element is resolved on the previous element's return type. For the path
			// owner, name, the name reader is looked up on the type the owner reader returns.
			final Method reader = BeanUtils.getReader(clazz, prop);
			clazz = reader.getReturnType();
		}
		// Boxing primitives lets int, long and boolean properties match the Number and Boolean
		// checks below.
		clazz = ReflectUtils.toNonPrimitiveType(clazz);
		
		// Types other than String, UUID, Number, Boolean or an enum have no default and throw
		// UnsupportedOperationException, so such columns must supply their own renderer.
		if(String.class.isAssignableFrom(clazz) || UUID.class.isAssignableFrom(clazz))
			return new StringBeanTableCellRenderer();
		else if(Number.class.isAssignableFrom(clazz))
		{
			// Long properties whose name contains "date" are rendered as dates.
			final List<String> bpp = column.getBeanPropertyPath();
			// Only Long qualifies, so an Integer property named like a date still gets the number
			// renderer. The name test is on the last path element and ignores case.
			if(Long.class.isAssignableFrom(clazz) &&
				bpp.get(bpp.size()-1).toLowerCase().contains("date"))
			{
				// This mutates the column: a date column without a tool tip provider gains one,
				// and an existing provider is kept.
				if(null == column.getToolTipProvider())
					column.toolTipProvider(new DateBeanTableToolTipProvider(m_gc));
				return new DateBeanTableCellRenderer(m_gc, DateBeanTableCellRenderer.DisplayTime.NO);	
			}
			else
			{
				return new NumberBeanTableCellRenderer();
			}
		}
		else if(Boolean.class.isAssignableFrom(clazz))
		{
			return new BooleanBeanTableCellRenderer(m_gc, BooleanBeanTableCellRendererDisplayMode.YES);
		}
		else if(clazz.isEnum())
		{
			return new EnumBeanTableCellRenderer(m_gc);
		}
		else
			throw new UnsupportedOperationException("No code to support a default " +
				BeanTableCellRenderer.class.getSimpleName() + " for: " + clazz.getName());
	}
	
	/**
	 * Handles selection, the context menu and double-click actions.  Instances created with
	 * {@code alwaysClearSelection} clear the selection on every press (e.g., for the scroll pane).
	 */
	private final class TableMouseListener
		extends MouseInputAdapter
	{
		private final boolean m_alwaysClearSelection;
		
		private TableMouseListener(final boolean alwaysClearSelection)
		{
			m_alwaysClearSelection = alwaysClearSelection;
		}
		
		@Override
		public void mousePressed(final MouseEvent e)
		{
			// rowAtPoint returns -1 outside all rows, so a press below the last row clears the
			// selection.
			if(m_alwaysClearSelection || 0 > m_table.rowAtPoint(e.getPoint()))
			{
				m_table.clearSelection();
			}
			else
			{
				// If the user right-clicks a row that is not selected, that row alone becomes
				// the selection.
				if(SwingUtilities.isRightMouseButton(e))
				{
					final int row = m_table.rowAtPoint(e.getPoint());
					if(!m_table.isRowSelected(row) && -1 < row)
						m_table.setRowSelectionInterval(row, row);
				}
			}
			
			// Right-click shows the context menu.
			if(SwingUtilities.isRightMouseButton(e))
				MenuUtils.getPopupMenu(m_menu).show(e.getComponent(), e.getX(), e.getY());
		}
		
		@Override
		public void mouseClicked(final MouseEvent e)
		{
			// A double-click with no selected rows is treated like a request to create a new
			// entity.  Else, the selected bean is viewed / edited.
			if(1 < e.getClickCount())
			{
				// Until contentPaneMenu supplies a menu, double-clicks do nothing.
				if(null == m_menu) return;
				
				final CrudOperationType[] targetOperationTypes;
				final String targetOperationSubstring;
				// No selection means create. Any selection, even of several rows, means view or
				// modify.
				if(0 >= m_table.getSelectedRowCount())
				{
					targetOperationTypes = 
						new CrudOperationType[]{CrudOperationType.CREATE_SINGLE_BEAN};
					targetOperationSubstring = "create";
				}
				else
				{
					targetOperationTypes = new CrudOperationType[]{CrudOperationType.VIEW_SINGLE_BEAN,
						CrudOperationType.MODIFY_SINGLE_BEAN};
					targetOperationSubstring = "view";
				}
				
				// Operation types are tried in array order, so a VIEW item wins over a MODIFY
				// item. Within one type, the first matching item in menu order runs.
				for(final CrudOperationType targetOperationType : targetOperationTypes)
				{
					for(final ActionMenuItem item : m_menu)
					{
						if(ActionTakingActionMenuItem.class.isAssignableFrom(item.getClass()))
						{
							// Unchecked: Widget clients SHOULD be interoperable between
							// themselves but need not align their generics with this class.
							@SuppressWarnings("unchecked")
							final ActionTakingActionMenuItem<B> castedMenuItem =
								(ActionTakingActionMenuItem<B>)item;
							if(targetOperationType != castedMenuItem.getOperation()) continue;
							castedMenuItem.actionPerformed();
							return;
						}
					}
				}
				
				// Fall back to wizard items whose title key contains the operation name.
				for(final ActionMenuItem item : m_menu)
				{
					// Reached only when no action item matched. The first wizard item whose title
					// key contains "create" or "view", ignoring case, runs.
					if(WizardActionMenuItem.class.isAssignableFrom(item.getClass()))
					{
						final WizardActionMenuItem castedMenuItem = (WizardActionMenuItem)item;
						if(!castedMenuItem.getTitleConfigKey().toLowerCase().contains(targetOperationSubstring))
							continue;
						castedMenuItem.actionPerformed();
						return;
					}
				}
			}
		}
	}
	
	/**
	 * Shows the {@link BusySpinner} while the model is refreshing and the table otherwise.
	 */
	private final class MyBeanTableModelListener
		implements BeanTableModelListener
	{
		@Override
		public void refreshBegun()
		{
			repaint();
		}
		
		@Override
		public void refreshCompleted()
		{
			repaint();
		}
		
		private void repaint()
		{
			// Blocks the calling thread until the swap has run on the AWT thread.
			GuiUtils.invokeAndWaitOnAwtThread(new Runnable()
			{
				@Override
				public void run()
				{
					// The panel holds exactly one child at cell 0,0: the spinner while refreshing,
					// the table's scroll pane otherwise.
					BeanTable.super.removeAll();
					if(m_model.isRefreshInProgress())
					{
						BeanTable.super.add(m_busySpinner,
							new CC().cell(0,0).push().alignX("center").alignY("top"));
					}
					else
					{
						BeanTable.super.add(m_table.getScrollPane(),
							new CC().cell(0,0).grow().push());	
					}
					// Revalidating after the children change makes the layout recompute before the
					// repaint.
					BeanTable.super.revalidate();
					BeanTable.super.repaint();
				}
			});
		}
	}
	
	/**
	 * Field initializers run before the constructor body, so this spinner exists when the
	 * constructor triggers refreshBegun. Its color is whatever BusySpinner.initialize set before
	 * this point.
	 */
	private final BusySpinner m_busySpinner = new BusySpinner();
	private final EnhancedJTable m_table;
	private final GuiConfiguration m_gc;
	/**
	 * Null until contentPaneMenu is called.
	 */
	private volatile List<ActionMenuItem> m_menu;
	private final BeanTableModel<B> m_model;
	/**
	 * Always clears the selection on press. It is handed out through getMouseListener for use on
	 * other components.
	 */
	private final TableMouseListener m_mouseListener =
		new TableMouseListener(true);
	
	@Override
	public void contentPaneMenu(final List<ActionMenuItem> menu)
	{
		m_menu = menu;
	}
	
	@Override
	public Set<B> getSelectedBeans()
	{
		return m_model.getSelectedBeans();
	}
	
	public MouseListener getMouseListener()
	{
		return m_mouseListener;
	}
}
