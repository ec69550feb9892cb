/*
 * Abstract base for the cell renderers: each subclass constructor fixes one horizontal alignment,
 * and the final getter returns it unchanged.
 */
package ws.galrarex.gui.frmwrk.widget.table.render;

abstract class BaseBeanTableCellRenderer implements BeanTableCellRenderer {
	private final int m_horizontalAlignment;
	
	protected BaseBeanTableCellRenderer(int horizontalAlignment) {
		m_horizontalAlignment = horizontalAlignment;		
	}
	
	@Override
	public final int getHorizontalAlignment() {
		return m_horizontalAlignment;
	}
}
