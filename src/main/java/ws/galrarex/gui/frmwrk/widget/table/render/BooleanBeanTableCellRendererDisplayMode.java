/*
 * Display modes that select which pair of configured true and false texts the boolean renderer
 * shows.
 */
package ws.galrarex.gui.frmwrk.widget.table.render;

public enum BooleanBeanTableCellRendererDisplayMode {	
	ENABLED,	
	YES
}
